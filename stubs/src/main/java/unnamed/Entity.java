package unnamed;

import java.util.Random;

/**
 * Plain stand-in for the game's Entity (Minecraft 1.6.4); not part of the mod. Keeps the
 * bounding box in step with the position and stops movement on solid blocks.
 */
public abstract class Entity
{
	private static int nextEntityID;
	public int entityId;
	public World worldObj;
	public double prevPosX, prevPosY, prevPosZ;
	public double posX, posY, posZ;
	public double motionX, motionY, motionZ;
	public float rotationYaw, rotationPitch, prevRotationYaw, prevRotationPitch;
	public final AxisAlignedBB boundingBox = AxisAlignedBB.getBoundingBox(0, 0, 0, 0, 0, 0);
	public boolean onGround, isCollidedHorizontally, isCollidedVertically, isCollided, isDead, isAirBorne;
	public float yOffset, ySize, fallDistance, distanceWalkedModified;
	public float width = 0.6F;
	public float height = 1.8F;
	private int nextStepDistance = 1;
	public Random rand = new Random();
	public int ticksExisted;
	public int fire;
	public Entity riddenByEntity;
	protected DataWatcher dataWatcher = new DataWatcher();

	public Entity(World par1World)
	{
		this.entityId = nextEntityID++;
		this.worldObj = par1World;
		this.setPosition(0.0D, 0.0D, 0.0D);
		this.dataWatcher.addObject(0, Byte.valueOf((byte)0));
		this.dataWatcher.addObject(1, Short.valueOf((short)300));
		this.entityInit();
	}

	protected abstract void entityInit();

	/**
	 * The box is re-centred through setPosition, unlike the game, which keeps the box's min corner
	 * and moves its max corner out by the new width and height.
	 */
	protected void setSize(float par1, float par2)
	{
		this.width = par1;
		this.height = par2;
		this.setPosition(this.posX, this.posY, this.posZ);
	}

	public void setPosition(double par1, double par3, double par5)
	{
		this.posX = par1;
		this.posY = par3;
		this.posZ = par5;
		float f = this.width / 2.0F;
		double d = par3 - (double)this.yOffset + (double)this.ySize;
		this.boundingBox.setBounds(par1 - (double)f, d, par5 - (double)f, par1 + (double)f, d + (double)this.height, par5 + (double)f);
	}

	public void setLocationAndAngles(double par1, double par3, double par5, float par7, float par8)
	{
		this.prevPosX = par1;
		this.prevPosY = par3;
		this.prevPosZ = par5;
		this.prevRotationYaw = this.rotationYaw = par7;
		this.prevRotationPitch = this.rotationPitch = par8;
		this.setPosition(par1, par3, par5);
	}

	public void setDead()
	{
		this.isDead = true;
	}

	public void onUpdate()
	{
		this.onEntityUpdate();
	}

	public void onEntityUpdate()
	{
		this.prevPosX = this.posX;
		this.prevPosY = this.posY;
		this.prevPosZ = this.posZ;
		this.prevRotationYaw = this.rotationYaw;
		this.prevRotationPitch = this.rotationPitch;
		++this.ticksExisted;

		// Fire only counts down here, unlike the game, which also deals burn damage and handles
		// water and lava.
		if (!this.worldObj.isRemote)
		{
			if (this.fire > 0)
			{
				--this.fire;
			}

			this.setFlag(0, this.fire > 0);
		}
	}

	/**
	 * Moves by the given amounts, stopping at the faces of solid blocks as the game does: y first,
	 * then x, then z.
	 */
	public void moveEntity(double par1, double par3, double par5)
	{
		// There is no step-up, cobweb slowdown or sneaking edge check, and only block boxes block
		// movement, unlike the game.
		double d0 = par1, d1 = par3, d2 = par5;
		java.util.List<AxisAlignedBB> list = this.worldObj.getCollidingBlockBounds(this.boundingBox.addCoord(par1, par3, par5));

		for (AxisAlignedBB bb : list)
		{
			par3 = bb.calculateYOffset(this.boundingBox, par3);
		}

		this.boundingBox.offset(0.0D, par3, 0.0D);

		for (AxisAlignedBB bb : list)
		{
			par1 = bb.calculateXOffset(this.boundingBox, par1);
		}

		this.boundingBox.offset(par1, 0.0D, 0.0D);

		for (AxisAlignedBB bb : list)
		{
			par5 = bb.calculateZOffset(this.boundingBox, par5);
		}

		this.boundingBox.offset(0.0D, 0.0D, par5);
		this.posX = (this.boundingBox.minX + this.boundingBox.maxX) / 2.0D;
		this.posY = this.boundingBox.minY + (double)this.yOffset - (double)this.ySize;
		this.posZ = (this.boundingBox.minZ + this.boundingBox.maxZ) / 2.0D;
		this.isCollidedHorizontally = d0 != par1 || d2 != par5;
		this.isCollidedVertically = d1 != par3;
		this.onGround = d1 != par3 && d1 < 0.0D;
		this.isCollided = this.isCollidedHorizontally || this.isCollidedVertically;

		if (this.onGround)
		{
			if (this.fallDistance > 0.0F)
			{
				this.fall(this.fallDistance);
				this.fallDistance = 0.0F;
			}

			this.distanceWalkedModified += (float)Math.sqrt(par1 * par1 + par5 * par5) * 0.6F;
			int i = MathHelper.floor_double(this.posX);
			int j = MathHelper.floor_double(this.boundingBox.minY - 0.2D);
			int k = MathHelper.floor_double(this.posZ);
			int l = this.worldObj.getBlockId(i, j, k);

			if (l > 0 && this.distanceWalkedModified > (float)this.nextStepDistance)
			{
				this.nextStepDistance = (int)this.distanceWalkedModified + 1;
				this.playStepSound(i, j, k, l);
			}
		}
		else if (par3 < 0.0D)
		{
			this.fallDistance = (float)((double)this.fallDistance - par3);
		}

		if (d0 != par1)
		{
			this.motionX = 0.0D;
		}

		if (d1 != par3)
		{
			this.motionY = 0.0D;
		}

		if (d2 != par5)
		{
			this.motionZ = 0.0D;
		}
	}

	protected void playStepSound(int par1, int par2, int par3, int par4)
	{
		StepSound stepsound = Block.blocksList[par4].stepSound;
		this.playSound(stepsound.getStepSound(), stepsound.getVolume() * 0.15F, stepsound.getPitch());
	}

	protected void fall(float par1)
	{
	}

	public void playSound(String par1Str, float par2, float par3)
	{
		this.worldObj.playSoundAtEntity(this, par1Str, par2, par3);
	}

	public boolean isInWater()
	{
		// Only the block at the feet with id 8 or 9 counts, unlike the game, which tests whether
		// the slightly shrunk box overlaps water.
		int i = this.worldObj.getBlockId(MathHelper.floor_double(this.posX), MathHelper.floor_double(this.boundingBox.minY), MathHelper.floor_double(this.posZ));
		return i == 8 || i == 9;
	}

	public boolean isEntityInsideOpaqueBlock()
	{
		for (int i = 0; i < 8; ++i)
		{
			int j = MathHelper.floor_double(this.posX + (double)(((float)((i >> 0) % 2) - 0.5F) * this.width * 0.8F));
			int k = MathHelper.floor_double(this.posY + (double)this.getEyeHeight() + (double)(((float)((i >> 1) % 2) - 0.5F) * 0.1F));
			int l = MathHelper.floor_double(this.posZ + (double)(((float)((i >> 2) % 2) - 0.5F) * this.width * 0.8F));

			if (this.worldObj.isBlockNormalCube(j, k, l))
			{
				return true;
			}
		}

		return false;
	}

	public float getEyeHeight()
	{
		// Every entity gets height times 0.85, unlike the game, where a plain Entity has eye
		// height 0 and only living entities use this formula.
		return this.height * 0.85F;
	}

	public boolean attackEntityFrom(DamageSource par1DamageSource, float par2)
	{
		return false;
	}

	public int getAir()
	{
		return this.dataWatcher.getWatchableObjectShort(1);
	}

	public void setAir(int par1)
	{
		this.dataWatcher.updateObject(1, Short.valueOf((short)par1));
	}

	public void setFire(int par1)
	{
		// There is no fire-protection reduction of the burn time, unlike the game.
		if (this.fire < par1 * 20)
		{
			this.fire = par1 * 20;
		}
	}

	public boolean isBurning()
	{
		return this.fire > 0 || this.worldObj.isRemote && this.getFlag(0);
	}

	protected boolean getFlag(int par1)
	{
		return (this.dataWatcher.getWatchableObjectByte(0) & 1 << par1) != 0;
	}

	protected void setFlag(int par1, boolean par2)
	{
		byte b0 = this.dataWatcher.getWatchableObjectByte(0);
		this.dataWatcher.updateObject(0, Byte.valueOf((byte)(par2 ? b0 | 1 << par1 : b0 & ~(1 << par1))));
	}

	public boolean isSprinting()
	{
		return this.getFlag(3);
	}

	public void setEating(boolean par1)
	{
		this.setFlag(4, par1);
	}

	public boolean isInvisible()
	{
		return this.getFlag(5);
	}

	/**
	 * 1 by day where the block at the entity sees the sky, else 0.
	 */
	public float getBrightness(float par1)
	{
		return this.worldObj.isDaytime() && this.worldObj.canBlockSeeTheSky(MathHelper.floor_double(this.posX), MathHelper.floor_double(this.posY), MathHelper.floor_double(this.posZ)) ? 1.0F : 0.0F;
	}

	public double getDistanceSq(double par1, double par3, double par5)
	{
		double d0 = this.posX - par1;
		double d1 = this.posY - par3;
		double d2 = this.posZ - par5;
		return d0 * d0 + d1 * d1 + d2 * d2;
	}

	public double getDistanceSqToEntity(Entity par1Entity)
	{
		return this.getDistanceSq(par1Entity.posX, par1Entity.posY, par1Entity.posZ);
	}
}
