package unnamed;

/**
 * Plain stand-in for the game's EntityIronGolem (Minecraft 1.6.4); not part of the mod.
 */
public class EntityIronGolem extends EntityLiving
{
	public EntityIronGolem(World par1World)
	{
		super(par1World);
		this.setSize(1.4F, 2.9F);
	}
}
