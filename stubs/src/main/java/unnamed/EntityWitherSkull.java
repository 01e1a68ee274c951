package unnamed;

/**
 * Plain stand-in for the game's EntityWitherSkull (Minecraft 1.6.4); not part of the mod.
 */
public class EntityWitherSkull extends EntityFireball
{
	private boolean invulnerable;

	public EntityWitherSkull(World par1World)
	{
		super(par1World);
		this.setSize(0.3125F, 0.3125F);
	}

	public void setInvulnerable(boolean par1)
	{
		this.invulnerable = par1;
	}
}
