package unnamed;

import java.util.Iterator;
import java.util.List;

import unnamed.ShapeShifter.ShapeTypes;

public abstract class ShapeShifterEntityPlayer extends EntityLivingBase implements ICommandSender, IEntityMultiPart
{
	public float field_70886_e = 0.0F;
	public float destPos = 0.0F;
	public float field_70884_g;
	public float field_70888_h;
	public float field_70889_i = 1.0F;
	public float lastTentacleAngle = 0.0F;
	float randomMotionSpeed = 0.0F;
	float field_70864_bA = 0.0F;
	float field_70871_bB = 0.0F;
	private float randomMotionVecX = 0.0F;
	private float randomMotionVecY = 0.0F;
	private float randomMotionVecZ = 0.0F;
	public float field_70861_d = 0.0F;
	public float field_70862_e = 0.0F;
	public float field_70859_f = 0.0F;
	public float field_70860_g = 0.0F;
	public float field_70867_h = 0.0F;
	public float field_70868_i = 0.0F;
	public float tentacleAngle = 0.0F;
	public int prevShape = 0;
	/** Ticks toward the next idle sound; set to -80 after each one. */
	public int livingSoundTime = 0;
	public float prevY = 0f;


	public int getCurrentShapeSpecial() {
		return dataWatcher.getWatchableObjectInt(30);
	}

	public void setCurrentShapeSpecial(int sType) {
		dataWatcher.updateObject(30, Integer.valueOf(sType));
	}

	public int getCurrentShapeAsInt() {
		return dataWatcher.getWatchableObjectInt(31);
	}

	/*
	 * Sets the current shape as a specified integer
	 */
	public void setCurrentShapeAsInt(int sType) {
		dataWatcher.updateObject(31, Integer.valueOf(sType));
	}

	public void setExtraAbility(int val) {
		dataWatcher.updateObject(29, Integer.valueOf(val));
	}

	public int getExtraAbility() {
		return dataWatcher.getWatchableObjectInt(29);
	}

	/*
	 * Returns what shape (as internal representation form of ShapeTypes) the player is pretending to be
	 */
	public ShapeTypes CurrentShape() {
		return ShapeTypes.fromInt(getCurrentShapeAsInt());
	}

	/*
	 * The spider shape climbs when colliding horizontally; otherwise the block at the feet decides.
	 */
	@Override
	public boolean isOnLadder() {
		if (CurrentShape() == ShapeTypes.Spider) {
			if (isCollidedHorizontally) {
				return true;
			}
		}
		int i = MathHelper.floor_double(posX);
		int j = MathHelper.floor_double(boundingBox.minY);
		int k = MathHelper.floor_double(posZ);
		int l = worldObj.getBlockId(i, j, k);
		// Climbing is true only when the block at the feet is one of two ids.
		return l == Block.ladder.blockID || l == Block.vine.blockID;
	}

	int chickenHasDoubleJumped = 0;

	float func_82204_b(final float par1, final float par2, final float par3) {
		// The difference is passed through MathHelper.wrapAngleTo180_float first, then clamped to
		// plus or minus par3, so the result moves from par1 toward par2 by at most par3 in one call.
		float f3 = MathHelper.wrapAngleTo180_float(par2 - par1);

		if (f3 > par3) {
			f3 = par3;
		}

		if (f3 < -par3) {
			f3 = -par3;
		}

		return par1 + f3;
	}

	double func_82214_u(final int par1) {
		if (par1 <= 0) {
			return posX;
		} else {
			// Part 1 uses angle renderYawOffset and part 2 uses renderYawOffset + 180, so the two
			// points sit on opposite sides, each 1.3 blocks from posX. A par1 of 0 or less returns the centre.
			final float f = (renderYawOffset + 180 * (par1 - 1)) / 180.0F * (float) Math.PI;
			final float f1 = MathHelper.cos(f);
			return posX + f1 * 1.3D;
		}
	}

	double func_82208_v(final int par1) {
		// Part 0 or less sits 3.0 above posY; every other part sits 2.2 above posY.
		return par1 <= 0 ? posY + 3.0D : posY + 2.2D;
	}

	double func_82213_w(final int par1) {
		if (par1 <= 0) {
			return posZ;
		} else {
			final float f = (renderYawOffset + 180 * (par1 - 1)) / 180.0F * (float) Math.PI;
			final float f1 = MathHelper.sin(f);
			return posZ + f1 * 1.3D;
		}
	}

	float[] field_82220_d;
	float[] field_82221_e;
	float[] field_82217_f;
	float[] field_82218_g;
	public float field_70813_a;
	public float field_70811_b;
	public float field_70812_c;
	public double targetX;
	public double targetY;
	public double targetZ;
	private Entity target;
	public EntityDragonPart[] dragonPartArray;
	public EntityDragonPart dragonPartHead;
	public EntityDragonPart dragonPartBody;
	public EntityDragonPart dragonPartTail1;
	public EntityDragonPart dragonPartTail2;
	public EntityDragonPart dragonPartTail3;
	public EntityDragonPart dragonPartWing1;

	public EntityDragonPart dragonPartWing2;

	public float func_82207_a(final int par1) {
		return field_82221_e[par1];
	}

	public float func_82210_r(final int par1) {
		return field_82220_d[par1];
	}

	public float getTailRotation() {
		return (float) Math.PI / 5.0F;
	}

	/*
	 * gets the scale of the slime (stored in the shape special value)
	 */
	public int getSlimeSize() {
		return getCurrentShapeSpecial();
	}

	/*
	 * Returns the name of the particle spawned when the slime shape lands; anything but a slime uses flame
	 */
	protected String getSlimeParticle()
	{
		if(CurrentShape() == ShapeTypes.Slime) {
			return "slime";
		}
		return "flame";
	}

	/*
	 * Returns the name of the one of the two different types of slimes for the sound to use
	 */
	protected String getJumpSound()
	{
		if(CurrentShape() == ShapeTypes.Slime)
		{
			return "mob.slime." + (getSlimeSize() > 1 ? "big" : "small");
		} else {
			return getSlimeSize() > 1 ? "mob.magmacube.big" : "mob.magmacube.small";
		}
	}

	/*
	 * Determines whether landing plays the jump sound
	 */
	protected boolean makesSoundOnLand()
	{
		return getSlimeSize() > 2;
	}

	/*
	 * Damps the squish amount of the slime animation each tick
	 */
	protected void func_70808_l() {
		field_70813_a *= 0.6F;
	}

	public ShapeShifterEntityPlayer(final World par1World) {
		super(par1World);
		dragonPartArray = new EntityDragonPart[] {dragonPartHead = new EntityDragonPart(this, "head", 6.0F, 6.0F), dragonPartBody = new EntityDragonPart(this, "body", 8.0F, 8.0F), dragonPartTail1 = new EntityDragonPart(this, "tail", 4.0F, 4.0F), dragonPartTail2 = new EntityDragonPart(this, "tail", 4.0F, 4.0F), dragonPartTail3 = new EntityDragonPart(this, "tail", 4.0F, 4.0F), dragonPartWing1 = new EntityDragonPart(this, "wing", 4.0F, 4.0F), dragonPartWing2 = new EntityDragonPart(this, "wing", 4.0F, 4.0F) };
		// This runs after super() has returned, so slot 23 must already be registered by entityInit() by
		// this point. Otherwise the read in func_110208_b has no slot to use.
		func_110207_m(false);

		// This gives a value between 0.1 and 0.2, because nextFloat() + 1 falls in [1, 2). For
		// example, a draw of 0.5 gives 1 / 1.5 * 0.2, about 0.133.
		field_70864_bA = 1.0F / (rand.nextFloat() + 1.0F) * 0.2F;
	}

	@Override
	protected void entityInit() {
		super.entityInit();
		// shape, shape special and extra ability
		dataWatcher.addObject(31, Integer.valueOf(0));
		dataWatcher.addObject(30, Integer.valueOf(0));
		dataWatcher.addObject(29, Integer.valueOf(0));

		// 23 holds the horse flag bits
		dataWatcher.addObject(19, Byte.valueOf((byte) 0));
		dataWatcher.addObject(20, Integer.valueOf(0));
		dataWatcher.addObject(21, String.valueOf(""));
		dataWatcher.addObject(22, Integer.valueOf(0));
		dataWatcher.addObject(23, Integer.valueOf(0));
	}

	public EntityEnderCrystal healingEnderCrystal = null;

	public void updateDragonEnderCrystal() {
		if (healingEnderCrystal != null) {
			if (healingEnderCrystal.isDead) {
				if (!worldObj.isRemote) {
					attackEntityFromPart(dragonPartHead, DamageSource.setExplosionSource(null), 10);
				}

				// The link is dropped only after the damage is applied, so one removed crystal
				// hurts the head exactly once.
				healingEnderCrystal = null;
			} else if (ticksExisted % 10 == 0) {
				// While a crystal is linked, prevHealth goes up by one every 10 ticks of ticksExisted until
				// it reaches getMaxHealth().
				if (prevHealth < getMaxHealth()) {
					++prevHealth;
				}
			}
		}

		// On average one tick in ten, the nearest EntityEnderCrystal within 32 blocks becomes the new link. When
		// nothing is found, the link is cleared to null.
		if (rand.nextInt(10) == 0) {
			final float f = 32.0F;
			final List list = worldObj.getEntitiesWithinAABB(EntityEnderCrystal.class, boundingBox.expand(f, f, f));
			EntityEnderCrystal entityendercrystal = null;
			double d = Double.MAX_VALUE;
			final Iterator iterator = list.iterator();

			while (iterator.hasNext()) {
				final EntityEnderCrystal entityendercrystal1 = (EntityEnderCrystal) iterator.next();
				final double d1 = entityendercrystal1.getDistanceSqToEntity(this);

				if (d1 < d) {
					d = d1;
					entityendercrystal = entityendercrystal1;
				}
			}

			healingEnderCrystal = entityendercrystal;
		}
	}

	public boolean attackEntityFromPart(final EntityDragonPart par2EntityDragonPart, final DamageSource par1DamageSource, int par3) {
		if (par2EntityDragonPart != dragonPartHead) {
			// A hit on any part other than the head is cut to a quarter plus one; for example, 10
			// becomes 10 / 4 + 1 = 3 under integer division.
			par3 = par3 / 4 + 1;
		}

		final float f1 = rotationYaw * (float) Math.PI / 180.0F;
		final float f = MathHelper.sin(f1);
		final float f2 = MathHelper.cos(f1);
		targetX = posX + f * 5.0F + (rand.nextFloat() - 0.5F) * 2.0F;
		targetY = posY + rand.nextFloat() * 3.0F + 1.0D;
		targetZ = posZ - f2 * 5.0F + (rand.nextFloat() - 0.5F) * 2.0F;
		target = null;

		// Only damage traced to an EntityPlayer, or the same source used for the crystal hit, reaches the
		// base handler. Even so, the method always returns true.
		if (par1DamageSource.getEntity() instanceof EntityPlayer || par1DamageSource.getDamageType().equals(DamageSource.setExplosionSource(null).getDamageType())) {
			func_82195_e(par1DamageSource, par3);
		}

		return true;
	}

	protected boolean func_82195_e(final DamageSource par1DamageSource, final int par2) {
		return super.attackEntityFrom(par1DamageSource, par2);
	}

	/*
	 * Recent movement samples used to offset the dragon's body segments
	 */
	public int ringBufferIndex = -1;
	public double[][] ringBuffer = new double[64][3];

	public double[] getMovementOffsets(final int par1, float p_70974_2_) {
		// Once prevHealth is zero or below, the input is forced to 0, which after the flip means the
		// offsets come entirely from the older sample k.
		if (prevHealth <= 0.0F) {
			p_70974_2_ = 0.0F;
		}

		// The partial-tick value is flipped here, so an input of 0 weights fully toward sample k
		// and an input of 1 stays on sample j.
		p_70974_2_ = 1.0F - p_70974_2_;
		// Both indices wrap with "& 63" because the buffer has 64 rows, so a negative value still
		// lands in range. For example, ringBufferIndex 2 with par1 5 gives j = -3 & 63 = 61 and k
		// = -4 & 63 = 60.
		final int j = ringBufferIndex - par1 * 1 & 63;
		final int k = ringBufferIndex - par1 * 1 - 1 & 63;
		final double[] adouble = new double[3];
		double d0 = ringBuffer[j][0];
		// Only the first column is passed through MathHelper.wrapAngleTo180_double before blending,
		// so that value takes the short way round; the second and third columns are blended linearly.
		final double d1 = MathHelper.wrapAngleTo180_double(ringBuffer[k][0] - d0);
		adouble[0] = d0 + d1 * p_70974_2_;
		d0 = ringBuffer[j][1];
		final double d2 = ringBuffer[k][1] - d0;
		adouble[1] = d0 + d2 * p_70974_2_;
		adouble[2] = ringBuffer[j][2] + (ringBuffer[k][2] - ringBuffer[j][2]) * p_70974_2_;
		return adouble;
	}

	public boolean func_82230_o() {
		return false;
	}

	public float animTime = 0.0f;
	public float prevAnimTime = 0.0f;

	/*
	 * Returns the texture for different forms of the character. Used by renderer.
	 */
	private String getTexture() {
		switch (CurrentShape()) {
		case Pig:
			return "/mob/pig.png";
		case Sheep:
			return "/mob/sheep.png";
		case Chicken:
			return "/mob/chicken.png";

		case Blaze:
			return "/mob/fire.png";
		case Ghast:
			if (isSwingInProgress) {
				return "/mob/ghast_fire.png";
			}
			return "/mob/ghast.png";

		case Slime:
			return "/mob/slime.png";
		case Magmacube:
			return "/mob/lava.png";

		case Spider:
			// Unknown special values fall back to the first texture, here and in the other nested
			// switches.
			switch (getCurrentShapeSpecial()) {
			case 0:
			default:
				return "/mob/spider.png";
			case 1:
				return "/mob/cavespider.png";
			}

		case Cow:
			return "/mob/cow.png";
		case Mooshroom:
			return "/mob/redcow.png";

		case Wolf:
			return "/mob/wolf.png";
		case Ocelot: // 1=Black, 2=Red, 3=Ozelot and the default skin (cat is 0)
			switch (getCurrentShapeSpecial()) {
			case 0:
			default:
				return "/mob/cat_siamese.png";
			case 1: // Black
				return "/mob/cat_black.png";
			case 2: // Red
				return "/mob/cat_red.png";
			case 3: // Ozelot
				return "/mob/ozelot.png";
			}

		case Silverfish:
			return "/mob/silverfish.png";
		case Squid:
			return "/mob/squid.png";
		case Creeper:
			return "/mob/creeper.png";
		case Enderman:
			return "/mob/enderman.png";
		case Snowman:
			return "/mob/snowman.png";
		case Skeleton: // 1=Wither
			switch (getCurrentShapeSpecial()) {
			case 0:
			default:
				return "/mob/skeleton.png";
			case 1:
				return "/mob/skeleton_wither.png";
			}

		case Witch:
			return "/mob/villager/witch.png";
		case Zombie: // 1=Zombie Pigman
			if (getCurrentShapeSpecial() == 1) {
				return "/mob/pigzombie.png";
			}
			return "/mob/zombie.png";

		case Villager:
			switch (getCurrentShapeSpecial()) {
			case 0:
			default:
				return "/mob/villager/butcher.png";
			case 1:
				return "/mob/villager/farmer.png";
			case 2:
				return "/mob/villager/librarian.png";
			case 3:
				return "/mob/villager/priest.png";
			case 4:
				return "/mob/villager/smith.png";
			case 5:
				return "/mob/villager/villager.png";
			}

		case Golem:
			return "/mob/villager_golem.png";

		case Bat: // 1=Vampire
			if (getCurrentShapeSpecial() == 1) {
				return "/mob/vampirebat.png";
			}
			return "/mob/bat.png";
		case Dragon:
			return "/mob/enderdragon/ender.png";
		case Wither:
			return "/mob/wither.png";

		case Player: // 1=Herobrine
			if (getCurrentShapeSpecial() == 1) {
				return "/mob/herobrine.png";
			}
			return "/mob/char.png";

		default:
			return "/mob/char.png";
		}
	}

	public void displayGUIShapeShifter() {
		// Only the client has a screen to open; on the server this does nothing.
		if (worldObj.isRemote) {
			Minecraft.getMinecraft().displayGuiScreen(new GuiShapeShifter());
		}
	}

	@Override
	public boolean isEntityInsideOpaqueBlock() {
		for (int i = 0; i < 8; ++i) {
			// Bits 0, 1 and 2 of i pick one of the eight corners of a box around the eyes, 0.8 * width
			// wide and 0.1 tall. For example, i = 5 gives +0.4*width, -0.05 and +0.4*width.
			final float f = ((i >> 0) % 2 - 0.5F) * width * 0.8F;
			final float f1 = ((i >> 1) % 2 - 0.5F) * 0.1F;
			final float f2 = ((i >> 2) % 2 - 0.5F) * width * 0.8F;
			final int j = MathHelper.floor_double(posX + f);
			final int k = MathHelper.floor_double(posY + getEyeHeight() + f1);
			final int l = MathHelper.floor_double(posZ + f2);

			if (worldObj.isBlockNormalCube(j, k, l)) {
				return true;
			}
		}

		return false;
	}

	/*
	 * Returns the sound this mob makes while it's alive. Used for creature idle noises or whatever.
	 */
	protected String getLivingSound() {
		switch (CurrentShape()) {
		case Pig:
			return "mob.pig.say";
		case Sheep:
			return "mob.sheep.say";
		case Chicken:
			return "mob.chicken.say";

		case Ghast:
			return "mob.ghast.moan";
		case Spider:
			return "mob.spider.say";
		case Cow:
		case Mooshroom:
			return "mob.cow.say";
		case Slime:
		case Magmacube:
			return "none";
		case Silverfish:
			return "mob.silverfish.say";

		case Wolf:
			// Cases 0 to 5 cover every result of nextInt(6), so none of them falls through into
			// Ocelot. In the Ocelot switch, nextInt(4) never yields 4.
			switch (rand.nextInt(6)) {
			case 0:
				return "mob.wolf.growl";
			case 1:
				return "mob.wolf.whine";
			case 2:
			case 3:
			case 4:
				return "mob.wolf.panting";
			case 5:
				return "mob.wolf.bark";
			}
		case Ocelot:
			switch (rand.nextInt(4)) {
			case 0:
				return "mob.cat.purr";
			case 1:
				return "mob.cat.purreow";
			case 2:
			case 3:
				return "mob.cat.meow";
			case 4:
			default:
				return "mob.silverfish.say";
			}

		case Squid:
			return "none";
		case Creeper:
			return "none";
		case Enderman:
			if (isSwingInProgress) {
				return "mob.endermen.scream";
			}
			return "mob.endermen.idle";
		case Snowman:
			return "none";

		case Skeleton:
			return "mob.skeleton.say";
		case Witch:
			return "mob.witch.idle";
		case Blaze:
			return "mob.blaze.breathe";
		case Zombie:
			switch (getCurrentShapeSpecial()) {
			case 0:
				return "mob.zombie.say";
			case 1:
			default:
				return "mob.zombiepig.zpig";
			}
		case Villager:
			return "mob.villager.default";
		case Golem:
			return "none";
		case Bat:
			return "mob.bat.hurt";
		case Dragon:
			return "mob.enderdragon.growl";
		case Wither:
			return "mob.wither.idle";

		default:
			return null;
		}
	}

	/*
	 * Returns the sound this mob makes when it is hurt.
	 */
	@Override
	protected String getHurtSound() {
		switch (CurrentShape()) {
		case Pig:
			return "mob.pig.say";
		case Sheep:
			return "mob.sheep.say";
		case Chicken:
			return "mob.chicken.hurt";
		case Ghast:
			return "mob.ghast.scream";
		case Spider:
			return "mob.spider.say";
		case Cow:
		case Mooshroom:
			return "mob.cow.hurt";
		case Slime:
		case Magmacube:
			return "mob.slime.big";

		case Silverfish:
			return "mob.silverfish.hit";
		case Squid:
			return "none";

		case Wolf:
			return "mob.wolf.hurt";
		case Ocelot:
			return "mob.cat.hitt";

		case Enderman:
			return "mob.endermen.hit";
		case Snowman:
			return "none";
		case Skeleton:
			return "mob.skeleton.hurt";
		case Witch:
			return "mob.witch.hurt";
		case Creeper:
			return "mob.creeper.say";
		case Villager:
			return "mob.villager.defaulthurt";
		case Zombie:
			switch (getCurrentShapeSpecial()) {
			case 0:
				return "mob.zombie.hurt";
			case 1:
			default:
				return "mob.zombiepig.zpighurt";
			}
		case Golem:
			return "none";
		case Bat:
			return "mob.bat.death";
		case Blaze:
			return "mob.blaze.hit";
		case Dragon:
			return "mob.enderdragon.hit";
		case Wither:
			return "mob.wither.hurt";
		default:
			return super.getHurtSound();
		}
	}

	/*
	 * Returns the sound this mob makes on death.
	 */
	@Override
	protected String getDeathSound() {
		switch (CurrentShape()) {
		case Pig:
			return "mob.pig.death";
		case Sheep:
			return "mob.sheep.say";
		case Chicken:
			return "mob.chicken.hurt";
		case Ghast:
			return "mob.ghast.death";
		case Spider:
			return "mob.spider.death";
		case Cow:
		case Mooshroom:
			return "mob.cow.hurt";
		case Slime:
		case Magmacube:
			return "mob.slime.big";

		case Silverfish:
			return "mob.silverfish.kill";
		case Squid:
			return "none";

		case Wolf:
			return "mob.wolf.death";
		case Ocelot:
			return "mob.cat.hitt";

		case Enderman:
			return "mob.endermen.death";
		case Snowman:
			return "none";
		case Skeleton:
			return "mob.skeleton.death";
		case Witch:
			return "mob.witch.death";
		case Creeper:
			return "mob.creeper.death";
		case Villager:
			return "mob.villager.defaultdeath";
		case Zombie:
			switch (getCurrentShapeSpecial()) {
			case 0:
				return "mob.zombie.death";
			case 1:
			default:
				return "mob.zombiepig.zpigdeath";
			}
		case Golem:
			return "none";
		case Bat:
			return "none";
		case Blaze:
			return "mob.blaze.death";
		case Dragon:
			return "none";
		case Wither:
			return "mob.wither.death";
		default:
			return super.getDeathSound();
		}
	}

	/*
	 * Plays step sound at given x, y, z for the emtity
	 */
	@Override
	protected void playStepSound(final int par1, final int par2, final int par3, final int par4) {
		switch (CurrentShape()) {
		case Blaze:
			return;
		case Bat:
		case Ghast:
			return;
		case Pig:
			playSound("mob.pig.step", 0.15F, 1.0F);
			break;
		case Sheep:
			playSound("mob.sheep.step", 0.15F, 1.0F);
			break;
		case Chicken:
			playSound("mob.chicken.step", 0.15F, 1.0F);
			break;
		case Spider:
			playSound("mob.spider.step", 0.15F, 1.0F);
			break;
		case Cow:
		case Mooshroom:
			playSound("mob.cow.step", 0.15F, 1.0F);
			break;
		case Slime:
		case Magmacube:
			return;
		case Ocelot:
			return;
		case Squid:
		case Witch:
			return;
		case Wolf:
			playSound("mob.wolf.step", 0.15F, 1.0F);
			break;
		case Silverfish:
			playSound("mob.silverfish.step", 0.15F, 1.0F);
			break;

		case Skeleton:
			playSound("mob.skeleton.step", 0.15F, 1.0F);
			break;
		case Zombie:
			playSound("mob.zombie.step", 0.15F, 1.0F);
			break;
		case Wither:
			return;
		case Dragon:
			return;
		default:
			super.playStepSound(par1, par2, par3, par4);
			break;
		}
	}

	/*
	 * Returns whether entity flag 3 is set
	 */
	@Override
	public boolean isSprinting() {
		return getFlag(3);
	}

	/*
	 * Returns the volume for the sounds this mob makes.
	 */
	@Override
	protected float getSoundVolume() {
		switch (CurrentShape()) {
		case Bat:
			return 0.1F;

		default:
			return super.getSoundVolume();
		}
	}

	@Override
	public boolean getIsBatHanging() {
		// The test looks at the block one to the side at x - 1, half a block up from posY; any
		// non-zero id counts as hanging.
		if (worldObj.getBlockId(MathHelper.floor_double(posX) - 1, MathHelper.floor_double(posY + 0.5), MathHelper.floor_double(posZ)) != 0) {
			return true;
		} else {
			return false;
		}
	}

	@Override
	public void onLivingUpdate() {
		// The shape's own update comes first, so the speeds it changes are the ones this tick's
		// movement uses.
		ShapeShifter.onLivingUpdate((EntityPlayer) this);

		// As onUpdate() calls onHorseUpdate(), so the horse's living update runs here, in place of
		// the base one that it runs itself.
		if (CurrentShape() == ShapeTypes.Horse) {
			onHorseLivingUpdate();
		} else {
			super.onLivingUpdate();
		}

		yOffset = ShapeShifter.yOffset(this);
	}

	@Override
	public void onUpdate()
	{
		boolean wasOnGround = this.onGround;

		// In the horse shape onHorseUpdate() below runs the base tick itself.
		if (CurrentShape() != ShapeTypes.Horse) {
			super.onUpdate();
		}

		if (CurrentShape() == ShapeTypes.Slime || CurrentShape() == ShapeTypes.Magmacube)
		{
			// The squish value eases halfway toward its target every tick, and func_70808_l then
			// shrinks the target by 0.6 each tick.
			this.field_70811_b += (this.field_70813_a - this.field_70811_b) * 0.5F;
			this.field_70812_c = this.field_70811_b;

			// onGround was saved before super.onUpdate(), so this branch runs only on the tick the slime lands,
			// and the next one only on the tick it leaves the ground.
			if (this.onGround && !wasOnGround)
			{
				int size = getSlimeSize();

				// Landing spawns 8 particles per unit of size, placed in a ring with radius up to
				// size * 0.5. For example, a size of 2 gives 16 particles within 1 block.
				for (int i = 0; i < size * 8; ++i)
				{
					float angle = rand.nextFloat() * (float)Math.PI * 2.0F;
					float radius = rand.nextFloat() * 0.5F + 0.5F;
					float offsetX = MathHelper.sin(angle) * size * 0.5F * radius;
					float offsetZ = MathHelper.cos(angle) * size * 0.5F * radius;
					worldObj.spawnParticle(this.getSlimeParticle(), this.posX + offsetX, this.boundingBox.minY, this.posZ + offsetZ, 0.0D, 0.0D, 0.0D);
				}

				if (this.makesSoundOnLand())
				{
					this.playSound(this.getJumpSound(), this.getSoundVolume(), ((this.rand.nextFloat() - this.rand.nextFloat()) * 0.2F + 1.0F) / 0.8F);
				}

				// The squish target is set to -0.5 on landing and to 1.0 on leaving the ground.
				this.field_70813_a = -0.5F;
			}
			else if (!this.onGround && wasOnGround)
			{
				this.field_70813_a = 1.0F;
			}

			this.func_70808_l();
		}
		else if (CurrentShape() == ShapeTypes.Horse)
		{
			onHorseUpdate();
		}
	}

	/*
	 * Resizes the player to its current shape before the base update
	 */
	@Override
	public void onEntityUpdate() {
		// The resize has to come before super.onEntityUpdate(), so the base update works with the bounds of the
		// current shape.
		ShapeShifter.resizePlayer((EntityPlayer) this);
		super.onEntityUpdate();

		// Now and then the shape's idle sound, as a mob makes it: the chance grows each tick
		// until a sound plays.
		if (rand.nextInt(1000) < livingSoundTime++) {
			livingSoundTime = -80;
			String sound = getLivingSound();

			if (sound != null) {
				playSound(sound, getSoundVolume(), (rand.nextFloat() - rand.nextFloat()) * 0.2F + 1.0F);
			}
		}

	}

	@Override
	protected void jump() {
		switch (CurrentShape()) {
		case Magmacube:
			// The magma cube's jump grows by 0.1 for each point of size, and by 0.1 times the
			// effect level plus one when isPotionActive(Potion.jump) holds.
			motionY = 0.42F + getSlimeSize() * 0.1F;

			if (isPotionActive(Potion.jump)) {
				motionY += (getActivePotionEffect(Potion.jump).getAmplifier() + 1) * 0.1F;
			}

			if (isSprinting()) {
				// This is 0.017453292, which is pi / 180, the factor that turns degrees into
				// radians. When isSprinting() holds, the jump also adds a push of 0.2 along the facing
				// direction.
				final float f = rotationYaw * 0.017453292F;
				motionX -= MathHelper.sin(f) * 0.2F;
				motionZ += MathHelper.cos(f) * 0.2F;
			}

			isAirBorne = true;
			break;

		default:
			super.jump();
			break;
		}
	}

	/*
	 * Fall handling; the listed shapes take no fall damage
	 */
	@Override
	protected void fall(final float par1) {
		switch (CurrentShape()) {
		case Blaze:
			return;
		case Bat:
			return;
		case Chicken:
			return;
		case Dragon:
			return;
		case Ghast:
			return;
		case Spider:
			return;
		case Magmacube:
			return;

		case Wither:
			return;
		default:
			// While capabilities.allowFlying is set, no fall is counted at all. A fall of 2 or more is first recorded
			// as hundredths of a block; for example, a fall of 3.5 is recorded as 350.
			if (!((EntityPlayer) this).capabilities.allowFlying) {
				if (par1 >= 2.0F) {
					((EntityPlayer) this).addStat(StatList.distanceFallenStat, (int) Math.round(par1 * 100.0D));
				}
				super.fall(par1);
			}
			return;
		}
	}
	
	{
        field_82220_d = new float[2];
        field_82221_e = new float[2];
        field_82217_f = new float[2];
        field_82218_g = new float[2];
	}
	
	/** Selector used to find the nearest matching entity in func_110250_a. */
    private static final IEntitySelector field_110276_bu = new EntityHorseBredSelector();
    private int field_110289_bD;
    private int field_110290_bE;
    private int field_110295_bF;
   
    /** an time used for selecting the model of the mouth to use */
    public int field_110278_bp;

    public int field_110279_bq;
    protected boolean field_110275_br;
    private AnimalChest field_110296_bG;
    private boolean field_110293_bH;

    protected int field_110274_bs;
    protected float field_110277_bt;
   
    private boolean field_110294_bI;
    private float field_110283_bJ;
    private float field_110284_bK;
    private float field_110281_bL;
    private float field_110282_bM;
    private float field_110287_bN;
    private float field_110288_bO;
    private int field_110285_bP;
    private String field_110286_bQ;
    private String[] field_110280_bR = new String[3];

    public int func_110265_bP()
    {
        return dataWatcher.getWatchableObjectByte(19);
    }

    public float func_110258_o(float p_110258_1_)
    {
        return this.field_110284_bK + (this.field_110283_bJ - this.field_110284_bK) * p_110258_1_;
    }

    /**
     * returns true if the given bit is set in the horse flags (data watcher slot 23)
     */
    private boolean func_110233_w(int par1)
    {
        return (dataWatcher.getWatchableObjectInt(23) & par1) != 0;
    }

    public boolean func_110257_ck()
    {
        return this.func_110233_w(4);
    }

    public boolean func_110261_ca()
    {
        return func_110233_w(8);
    }

    /**
     * Per-tick update for the horse shape.
     */
    public void onHorseUpdate()
    {
        // The horse tick calls super.onUpdate() itself, and it is reached from inside onUpdate() after that
        // same method skipped its own call in the horse shape, so the base tick runs once.
        super.onUpdate();

        if (this.worldObj.isRemote && dataWatcher.hasChanges())
        {
            dataWatcher.func_111144_e();
            this.func_110230_cF();
        }

        // Once set, the counter keeps running and clears bit 128 when it passes 30. The counter
        // for bit 64 does the same after 20, and only on the side where worldObj.isRemote is false.
        if (this.field_110290_bE > 0 && ++this.field_110290_bE > 30)
        {
            this.field_110290_bE = 0;
            this.func_110208_b(128, false);
        }

        if (!this.worldObj.isRemote && this.field_110295_bF > 0 && ++this.field_110295_bF > 20)
        {
            this.field_110295_bF = 0;
            this.func_110219_q(false);
        }

        if (this.field_110278_bp > 0 && ++this.field_110278_bp > 8)
        {
            this.field_110278_bp = 0;
        }

        if (this.field_110279_bq > 0)
        {
            ++this.field_110279_bq;

            if (this.field_110279_bq > 300)
            {
                this.field_110279_bq = 0;
            }
        }

        this.field_110284_bK = this.field_110283_bJ;

        if (this.func_110204_cc())
        {
            // Each step closes 40% of the gap to the target plus a further 0.05, then clamps, so
            // the value reaches 0 or 1 in a few ticks. For example, from 0 it goes to 0.45.
            this.field_110283_bJ += (1.0F - this.field_110283_bJ) * 0.4F + 0.05F;

            if (this.field_110283_bJ > 1.0F)
            {
                this.field_110283_bJ = 1.0F;
            }
        }
        else
        {
            this.field_110283_bJ += (0.0F - this.field_110283_bJ) * 0.4F - 0.05F;

            if (this.field_110283_bJ < 0.0F)
            {
                this.field_110283_bJ = 0.0F;
            }
        }

        this.field_110282_bM = this.field_110281_bL;

        if (this.func_110209_cd())
        {
            // While bit 64 is set, the bit-32 animation is held at zero, both the current and the
            // previous value, so the two poses never mix.
            this.field_110283_bJ = 0.0F;
            this.field_110284_bK = this.field_110283_bJ;
            this.field_110281_bL += (1.0F - this.field_110281_bL) * 0.4F + 0.05F;

            if (this.field_110281_bL > 1.0F)
            {
                this.field_110281_bL = 1.0F;
            }
        }
        else
        {
            this.field_110294_bI = false;
            // When the flag is off, this value decays along a cubic curve minus 0.05 each tick and
            // is clamped at 0.
            this.field_110281_bL += (0.8F * this.field_110281_bL * this.field_110281_bL * this.field_110281_bL - this.field_110281_bL) * 0.6F - 0.05F;

            if (this.field_110281_bL < 0.0F)
            {
                this.field_110281_bL = 0.0F;
            }
        }

        this.field_110288_bO = this.field_110287_bN;

        if (this.func_110233_w(128))
        {
            this.field_110287_bN += (1.0F - this.field_110287_bN) * 0.7F + 0.05F;

            if (this.field_110287_bN > 1.0F)
            {
                this.field_110287_bN = 1.0F;
            }
        }
        else
        {
            this.field_110287_bN += (0.0F - this.field_110287_bN) * 0.7F - 0.05F;

            if (this.field_110287_bN < 0.0F)
            {
                this.field_110287_bN = 0.0F;
            }
        }
    }

    private void func_110230_cF()
    {
        this.field_110286_bQ = null;
    }

    private void func_110208_b(int par1, boolean par2)
    {
        int j = dataWatcher.getWatchableObjectInt(23);

        if (par2)
        {
            dataWatcher.updateObject(23, Integer.valueOf(j | par1));
        }
        else
        {
            // Only the bits in par1 change; every other flag bit in slot 23 is kept.
            dataWatcher.updateObject(23, Integer.valueOf(j & ~par1));
        }
    }

    public void func_110219_q(boolean par1)
    {
        if (par1)
        {
            // Setting bit 64 first clears the other state through func_110227_p(false).
            this.func_110227_p(false);
        }

        this.func_110208_b(64, par1);
    }

    public void func_110227_p(boolean par1)
    {
        this.func_110208_b(32, par1);
    }

    public boolean func_110204_cc()
    {
        return this.func_110233_w(32);
    }

    public boolean func_110209_cd()
    {
        return this.func_110233_w(64);
    }

    public void func_110207_m(boolean par1)
    {
        this.func_110208_b(8, par1);
    }

    public void onHorseLivingUpdate()
    {
        if (this.rand.nextInt(200) == 0)
        {
            this.func_110210_cH();
        }

        super.onLivingUpdate();

        if (!this.worldObj.isRemote)
        {
            if (this.rand.nextInt(900) == 0 && this.deathTime == 0)
            {
                this.heal(1.0F);
            }

            // On the side where worldObj.isRemote is false, this starts one time in 300, only when no
            // rider is present and the block below the feet is Block.grass. It ends once the counter passes 50.
            if (!this.func_110204_cc() && this.riddenByEntity == null && this.rand.nextInt(300) == 0 && this.worldObj.getBlockId(MathHelper.floor_double(this.posX), MathHelper.floor_double(this.posY) - 1, MathHelper.floor_double(this.posZ)) == Block.grass.blockID)
            {
                this.func_110227_p(true);
            }

            if (this.func_110204_cc() && ++this.field_110289_bD > 50)
            {
                this.field_110289_bD = 0;
                this.func_110227_p(false);
            }
        }
    }

    private void func_110210_cH()
    {
        this.field_110278_bp = 1;
    }

    public boolean func_110205_ce()
    {
        return this.func_110233_w(16);
    }

    public boolean func_110228_bR()
    {
        return !this.isChild();
    }

    protected EntityHorse func_110250_a(Entity par1Entity, double par2)
    {
        double d1 = Double.MAX_VALUE;
        Entity entity1 = null;
        List list = this.worldObj.getEntitiesWithinAABBExcludingEntity(par1Entity, par1Entity.boundingBox.addCoord(par2, par2, par2), this.field_110276_bu);
        Iterator iterator = list.iterator();

        while (iterator.hasNext())
        {
            Entity entity2 = (Entity)iterator.next();
            double d2 = entity2.getDistanceSq(par1Entity.posX, par1Entity.posY, par1Entity.posZ);

            if (d2 < d1)
            {
                entity1 = entity2;
                d1 = d2;
            }
        }

        // When the list is empty this returns null. The cast to EntityHorse is unchecked until it runs, so
        // the selector has to match only EntityHorse entities.
        return (EntityHorse)entity1;
    }

    public float func_110223_p(float par1)
    {
        // This blends between the previous and current value by par1; 0 gives the previous tick
        // and 1 gives the current one.
        return this.field_110282_bM + (this.field_110281_bL - this.field_110282_bM) * par1;
    }

    public float func_110201_q(float par1)
    {
        return this.field_110288_bO + (this.field_110287_bN - this.field_110288_bO) * par1;
    }
}
