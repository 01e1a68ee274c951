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
		// The game also sets health: size squared.
		this.setSize(0.6F * (float)par1, 0.6F * (float)par1);
	}

	public int getSlimeSize()
	{
		return this.slimeSize;
	}

	/**
	 * As in the game outside a swamp: only below height 40, and there by chance one time in ten,
	 * before the base rule.
	 */
	@Override
	public boolean getCanSpawnHere()
	{
		return this.posY < 40.0D && this.worldObj.rand.nextInt(10) == 0 && super.getCanSpawnHere();
	}
}
