package unnamed;

/**
 * Plain stand-in for the game's EntityBat (Minecraft 1.6.4); not part of the mod.
 */
public class EntityBat extends EntityLiving
{
	public EntityBat(World par1World)
	{
		super(par1World);
		this.setSize(0.5F, 0.9F);
	}
}
