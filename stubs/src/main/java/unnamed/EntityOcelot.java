package unnamed;

/**
 * Plain stand-in for the game's EntityOcelot (Minecraft 1.6.4); not part of the mod.
 */
public class EntityOcelot extends EntityLiving
{
	private boolean tamed, sitting;
	private int tameSkin, growingAge;
	private String ownerName = "";

	public EntityOcelot(World par1World)
	{
		super(par1World);
		this.setSize(0.6F, 0.8F);
	}

	public boolean isTamed()
	{
		return this.tamed;
	}

	public void setTamed(boolean par1)
	{
		this.tamed = par1;
	}

	public int getTameSkin()
	{
		return this.tameSkin;
	}

	public void setTameSkin(int par1)
	{
		this.tameSkin = par1;
	}

	public String getOwnerName()
	{
		return this.ownerName;
	}

	public void setOwner(String par1Str)
	{
		this.ownerName = par1Str;
	}

	public boolean isSitting()
	{
		return this.sitting;
	}

	public void setSitting(boolean par1)
	{
		this.sitting = par1;
	}

	public int getGrowingAge()
	{
		return this.growingAge;
	}

	public void setGrowingAge(int par1)
	{
		this.growingAge = par1;
	}

	/** As in the game, fails by chance one time in three before the base rule. */
	@Override
	public boolean getCanSpawnHere()
	{
		return this.worldObj.rand.nextInt(3) != 0 && super.getCanSpawnHere();
	}

	@Override
	public boolean isChild()
	{
		return this.growingAge < 0;
	}
}
