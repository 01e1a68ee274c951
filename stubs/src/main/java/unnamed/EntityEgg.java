package unnamed;

/**
 * Plain stand-in for the game's EntityEgg (Minecraft 1.6.4); not part of the mod.
 */
public class EntityEgg extends EntityThrowable
{
	public EntityEgg(World par1World, EntityLivingBase par2EntityLivingBase)
	{
		super(par1World, par2EntityLivingBase);
	}
}
