package unnamed;

/**
 * Plain stand-in for the game's EntityLiving (Minecraft 1.6.4), the base of the mobs; not part
 * of the mod. Mobs here hold only state: an update just counts their age.
 */
public abstract class EntityLiving extends EntityLivingBase
{
	private String customNameTag = "";

	public EntityLiving(World par1World)
	{
		super(par1World);
	}

	@Override
	public void onUpdate()
	{
		++this.ticksExisted;
	}

	/**
	 * True when no solid block and no other entity is inside the box.
	 */
	public boolean getCanSpawnHere()
	{
		// Liquid in the box does not stop spawning here, unlike the game.
		return this.worldObj.getCollidingBlockBounds(this.boundingBox).isEmpty() && this.worldObj.getEntitiesWithinAABBExcludingEntity(this, this.boundingBox, null).isEmpty();
	}

	public void spawnExplosionParticle()
	{
		for (int i = 0; i < 20; ++i)
		{
			this.worldObj.spawnParticle("explode", this.posX + (double)(this.rand.nextFloat() * this.width * 2.0F) - (double)this.width, this.posY + (double)(this.rand.nextFloat() * this.height), this.posZ + (double)(this.rand.nextFloat() * this.width * 2.0F) - (double)this.width, this.rand.nextGaussian() * 0.02D, this.rand.nextGaussian() * 0.02D, this.rand.nextGaussian() * 0.02D);
		}
	}

	public void setCustomNameTag(String par1Str)
	{
		this.customNameTag = par1Str;
	}

	public String getCustomNameTag()
	{
		return this.customNameTag;
	}
}
