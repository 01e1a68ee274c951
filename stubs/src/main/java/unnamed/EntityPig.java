package unnamed;

/**
 * Plain stand-in for the game's EntityPig (Minecraft 1.6.4); not part of the mod.
 */
public class EntityPig extends EntityLiving
{
	private boolean saddled;

	public EntityPig(World par1World)
	{
		super(par1World);
		this.setSize(0.9F, 0.9F);
	}

	public boolean getSaddled()
	{
		return this.saddled;
	}

	public void setSaddled(boolean par1)
	{
		this.saddled = par1;
	}
}
