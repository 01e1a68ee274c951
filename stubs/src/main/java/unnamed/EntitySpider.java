package unnamed;

/**
 * Plain stand-in for the game's EntitySpider (Minecraft 1.6.4); not part of the mod.
 */
public class EntitySpider extends EntityLiving
{
	public EntitySpider(World par1World)
	{
		super(par1World);
		this.setSize(1.4F, 0.9F);
	}
}
