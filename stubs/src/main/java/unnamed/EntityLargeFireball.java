package unnamed;

/**
 * Plain stand-in for the game's EntityLargeFireball (Minecraft 1.6.4); not part of the mod.
 */
public class EntityLargeFireball extends EntityFireball
{
	/** The power of its explosion. */
	public int field_92057_e = 1;

	public EntityLargeFireball(World par1World)
	{
		super(par1World);
	}
}
