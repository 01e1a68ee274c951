package unnamed;

/**
 * Plain stand-in for the game's EntitySlime (Minecraft 1.6.4); not part of the mod.
 */
public class EntitySlime extends EntityLiving
{
	public float squishFactor, prevSquishFactor;
	private int slimeSize;

	public EntitySlime(World par1World)
	{
		super(par1World);
		this.setSlimeSize(1);
	}

	public void setSlimeSize(int par1)
	{
		this.slimeSize = par1;
		this.setSize(0.6F * (float)par1, 0.6F * (float)par1);
	}

	public int getSlimeSize()
	{
		return this.slimeSize;
	}
}
