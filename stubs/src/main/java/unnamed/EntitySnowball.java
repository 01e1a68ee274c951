package unnamed;

/**
 * Plain stand-in for the game's EntitySnowball (Minecraft 1.6.4); not part of the mod.
 */
public class EntitySnowball extends EntityThrowable
{
	public EntitySnowball(World par1World, EntityLivingBase par2EntityLivingBase)
	{
		super(par1World, par2EntityLivingBase);
	}
}
