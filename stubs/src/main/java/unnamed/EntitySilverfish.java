package unnamed;

/**
 * Plain stand-in for the game's EntitySilverfish (Minecraft 1.6.4); not part of the mod.
 */
public class EntitySilverfish extends EntityLiving
{
	public EntitySilverfish(World par1World)
	{
		super(par1World);
		this.setSize(0.3F, 0.7F);
	}
}
