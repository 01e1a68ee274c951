package unnamed;

/**
 * Plain stand-in for the game's EntityWolf (Minecraft 1.6.4); not part of the mod.
 */
public class EntityWolf extends EntityLiving
{
	private boolean tamed, angry;
	private int collarColor = 14;
	/** How far the wolf is into shaking itself dry, 0 when it is not shaking. */
	public float timeWolfIsShaking, prevTimeWolfIsShaking;

	public EntityWolf(World par1World)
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

	public boolean isAngry()
	{
		return this.angry;
	}

	public void setAngry(boolean par1)
	{
		this.angry = par1;
	}

	public int getCollarColor()
	{
		return this.collarColor;
	}

	public void setCollarColor(int par1)
	{
		this.collarColor = par1 & 15;
	}

	public boolean getWolfShaking()
	{
		return this.timeWolfIsShaking > 0.0F;
	}

	public float getShadingWhileShaking(float par1)
	{
		return 0.75F + (this.prevTimeWolfIsShaking + (this.timeWolfIsShaking - this.prevTimeWolfIsShaking) * par1) / 2.0F * 0.25F;
	}

	public float getTailRotation()
	{
		return this.isAngry() ? 1.5393804F : (this.isTamed() ? (0.55F - (20.0F - this.getHealth()) * 0.02F) * (float)Math.PI : ((float)Math.PI / 5F));
	}
}
