package unnamed;

/**
 * Plain stand-in for the game's EntityFireball (Minecraft 1.6.4); not part of the mod.
 */
public abstract class EntityFireball extends Entity
{
	public EntityLivingBase shootingEntity;
	public double accelerationX, accelerationY, accelerationZ;

	public EntityFireball(World par1World)
	{
		super(par1World);
		this.setSize(1.0F, 1.0F);
	}

	@Override
	protected void entityInit()
	{
	}
}
