package unnamed;

/**
 * Plain stand-in for the game's EntityBlaze (Minecraft 1.6.4); not part of the mod.
 */
public class EntityBlaze extends EntityLiving
{
	public EntityBlaze(World par1World)
	{
		super(par1World);
	}
}
