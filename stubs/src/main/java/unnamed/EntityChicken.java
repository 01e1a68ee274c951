package unnamed;

/**
 * Plain stand-in for the game's EntityChicken (Minecraft 1.6.4); not part of the mod.
 */
public class EntityChicken extends EntityLiving
{
	public EntityChicken(World par1World)
	{
		super(par1World);
		this.setSize(0.3F, 0.7F);
	}
}
