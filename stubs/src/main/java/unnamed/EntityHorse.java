package unnamed;

/**
 * Plain stand-in for the game's EntityHorse (Minecraft 1.6.4); not part of the mod.
 */
public class EntityHorse extends EntityLiving
{
	public EntityHorse(World par1World)
	{
		super(par1World);
		this.setSize(1.4F, 1.6F);
	}
}
