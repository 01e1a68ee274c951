/*
 * Keeps health in a plain field under a fixed maximum of 20, where the game uses its data watcher
 * and the max-health attribute.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Plain stand-in for the game's EntityLivingBase (Minecraft 1.6.4); not part of the mod. Health,
 * potions and the living update (jump, gravity, ladders, walking), calling the hooks where the game
 * calls them.
 */
public abstract class EntityLivingBase extends Entity
{
	private float health;
	public float prevHealth;
	public int deathTime;
	public boolean isSwingInProgress;
	public float renderYawOffset;
	public boolean isJumping;
	public int jumpTicks;
	public float moveStrafing, moveForward;
	public float movementSpeed = 0.1F;
	public float jumpSpeed = 0.02F;
	private final Map<Integer, PotionEffect> activePotionsMap = new HashMap<Integer, PotionEffect>();

	public EntityLivingBase(World par1World)
	{
		super(par1World);
		this.health = this.getMaxHealth();
	}

	@Override
	protected void entityInit()
	{
	}

	public float getHealth()
	{
		return this.health;
	}

	public void setHealth(float par1)
	{
		this.health = Math.max(0.0F, Math.min(par1, this.getMaxHealth()));
	}

	public float getMaxHealth()
	{
		return 20.0F;
	}

	public void heal(float par1)
	{
		if (this.health > 0.0F)
		{
			this.setHealth(this.health + par1);
		}
	}

	public boolean isChild()
	{
		return false;
	}

	public boolean getIsBatHanging()
	{
		return false;
	}

	public void swingItem()
	{
		this.isSwingInProgress = true;
	}

	@Override
	public void onUpdate()
	{
		super.onUpdate();
		this.onLivingUpdate();
	}

	@Override
	public void onEntityUpdate()
	{
		this.prevHealth = this.health;
		super.onEntityUpdate();

		if (this.health > 0.0F && this.isEntityInsideOpaqueBlock())
		{
			this.attackEntityFrom(DamageSource.inWall, 1.0F);
		}

		if (this.isInWater())
		{
			this.setAir(this.getAir() - 1);

			if (this.getAir() == -20)
			{
				this.setAir(0);
				this.attackEntityFrom(DamageSource.drown, 2.0F);
			}
		}
		else
		{
			this.setAir(300);
		}

		if (this.health <= 0.0F && ++this.deathTime == 20)
		{
			this.setDead();
		}
	}

	public void onLivingUpdate()
	{
		if (this.jumpTicks > 0)
		{
			--this.jumpTicks;
		}

		if (this.isJumping && this.onGround && this.jumpTicks == 0)
		{
			this.jump();
			this.jumpTicks = 10;
		}

		this.moveFlying(this.moveStrafing, this.moveForward, this.onGround ? this.movementSpeed : this.jumpSpeed);

		if (this.isOnLadder())
		{
			this.fallDistance = 0.0F;

			if (this.motionY < -0.15D)
			{
				this.motionY = -0.15D;
			}
		}

		this.moveEntity(this.motionX, this.motionY, this.motionZ);

		if (this.isCollidedHorizontally && this.isOnLadder())
		{
			this.motionY = 0.2D;
		}

		// Fixed ground friction, where the game takes it from the slipperiness of the block
		// underfoot.
		float f = this.onGround ? 0.546F : 0.91F;
		this.motionY = (this.motionY - 0.08D) * 0.98D;
		this.motionX *= (double)f;
		this.motionZ *= (double)f;
	}

	public void moveFlying(float par1, float par2, float par3)
	{
		float f = par1 * par1 + par2 * par2;

		if (f >= 1.0E-4F)
		{
			f = Math.max(1.0F, MathHelper.sqrt_float(f));
			f = par3 / f;
			float f1 = MathHelper.sin(this.rotationYaw * (float)Math.PI / 180.0F);
			float f2 = MathHelper.cos(this.rotationYaw * (float)Math.PI / 180.0F);
			this.motionX += (double)(par1 * f * f2 - par2 * f * f1);
			this.motionZ += (double)(par2 * f * f2 + par1 * f * f1);
		}
	}

	protected void jump()
	{
		// Unlike the game, sprinting adds no forward boost.
		this.motionY = 0.41999998688697815D;

		if (this.isPotionActive(Potion.jump))
		{
			this.motionY += (double)((float)(this.getActivePotionEffect(Potion.jump).getAmplifier() + 1) * 0.1F);
		}

		this.isAirBorne = true;
	}

	@Override
	protected void fall(float par1)
	{
		int i = (int)Math.ceil((double)(par1 - 3.0F));

		if (i > 0)
		{
			this.attackEntityFrom(DamageSource.fall, (float)i);
		}
	}

	@Override
	public boolean attackEntityFrom(DamageSource par1DamageSource, float par2)
	{
		if (this.worldObj.isRemote || this.health <= 0.0F)
		{
			return false;
		}

		// Unlike the game, no invulnerability ticks, armour or knockback apply.
		this.setHealth(this.health - par2);
		float f = (this.rand.nextFloat() - this.rand.nextFloat()) * 0.2F + 1.0F;
		this.playSound(this.health <= 0.0F ? this.getDeathSound() : this.getHurtSound(), this.getSoundVolume(), f);
		return true;
	}

	protected String getHurtSound()
	{
		return "damage.hit";
	}

	protected String getDeathSound()
	{
		return "damage.hit";
	}

	protected float getSoundVolume()
	{
		return 1.0F;
	}

	public boolean isOnLadder()
	{
		int i = this.worldObj.getBlockId(MathHelper.floor_double(this.posX), MathHelper.floor_double(this.boundingBox.minY), MathHelper.floor_double(this.posZ));
		return i == Block.ladder.blockID || i == Block.vine.blockID;
	}

	public Vec3 getLook(float par1)
	{
		// Ignores the partial tick, which the game uses to interpolate rotation.
		float f1 = MathHelper.cos(-this.rotationYaw * 0.017453292F - (float)Math.PI);
		float f2 = MathHelper.sin(-this.rotationYaw * 0.017453292F - (float)Math.PI);
		float f3 = -MathHelper.cos(-this.rotationPitch * 0.017453292F);
		float f4 = MathHelper.sin(-this.rotationPitch * 0.017453292F);
		return Vec3.createVectorHelper((double)(f2 * f3), (double)f4, (double)(f1 * f3));
	}

	public Vec3 getPosition(float par1)
	{
		return Vec3.createVectorHelper(this.posX, this.posY, this.posZ);
	}

	public boolean isPotionActive(Potion par1Potion)
	{
		return this.activePotionsMap.containsKey(Integer.valueOf(par1Potion.id));
	}

	public PotionEffect getActivePotionEffect(Potion par1Potion)
	{
		return this.activePotionsMap.get(Integer.valueOf(par1Potion.id));
	}

	public void addPotionEffect(PotionEffect par1PotionEffect)
	{
		// Replaces an effect of the same potion, where the game combines the two.
		this.activePotionsMap.put(Integer.valueOf(par1PotionEffect.getPotionID()), par1PotionEffect);
	}

	public void setPositionAndUpdate(double par1, double par3, double par5)
	{
		this.setLocationAndAngles(par1, par3, par5, this.rotationYaw, this.rotationPitch);
	}
}
