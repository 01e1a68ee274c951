/*
 * Tests what each shape does tick by tick. The helpers open a new world, set the shape and run one
 * tick; then they move, drop or steer the player and run more ticks before reading positions,
 * health, flags, sounds and particles. Each world records sounds and particles as lines that start
 * with their name, and count matches both kinds by that name. Because start opens a new world,
 * server is re-read each time, and fresh is called inside the helpers so a second run does not
 * inherit the first run's state.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.util.EnumSet;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import unnamed.ShapeShifter.ShapeTypes;

class ShapeTickTest
{
	Minecraft mc;
	EntityPlayerMP server;

	@BeforeEach
	void start()
	{
		mc = Game.start();
		server = Game.serverPlayer();
	}

	/** A new world with the player in the shape, after one tick. */
	EntityPlayer fresh(ShapeTypes par1ShapeTypes, int par2)
	{
		start();
		Game.shape(par1ShapeTypes, par2);
		Game.ticks(1);
		return mc.thePlayer;
	}

	long count(World par1World, String par2Str)
	{
		// Adds matching particle and sound records together, so a name used for both is counted
		// twice.
		return par1World.spawnedParticles.stream().filter(s -> s.startsWith(par2Str + " ")).count() + par1World.playedSounds.stream().filter(s -> s.startsWith(par2Str + " ")).count();
	}

	double dropFrom(ShapeTypes par1ShapeTypes, int par2)
	{
		// Both players are placed at y 80 above the spawn; the return value is how far the server
		// player fell in the given ticks.
		fresh(par1ShapeTypes, 0).setPosition(0.5D, 80.0D, 0.5D);
		server.setPosition(0.5D, 80.0D, 0.5D);
		Game.ticks(par2);
		return 80.0D - server.posY;
	}

	double walk(ShapeTypes par1ShapeTypes, int par2)
	{
		EntityPlayer player = fresh(par1ShapeTypes, par2);
		player.moveForward = 1.0F;
		Game.ticks(20);
		return player.posZ;
	}

	@Test
	void perTickShapes()
	{
		// A squid in water for 400 ticks must keep full air, 300, and full health, 20.
		fresh(ShapeTypes.Squid, 0);
		mc.serverWorld.setBlock(0, 64, 0, Block.waterStill.blockID);
		Game.ticks(400);
		assertEquals(300, server.getAir());
		assertEquals(20.0F, server.getHealth());
		assertNotEquals(0.0F, server.field_70867_h);
		// A chicken must fall less than half as far as a pig in ten ticks, and wolf special 1 must
		// walk more than 1.5 times as far as special 0.
		assertTrue(dropFrom(ShapeTypes.Chicken, 10) < dropFrom(ShapeTypes.Pig, 10) / 2.0D);
		assertTrue(walk(ShapeTypes.Wolf, 1) > 1.5D * walk(ShapeTypes.Wolf, 0));

		for (ShapeTypes type : ShapeTypes.values())
		{
			// Only the four listed shapes are airborne after one tick; Zombie is checked with
			// special 1.
			int special = type == ShapeTypes.Zombie ? 1 : 0;
			boolean airborne = EnumSet.of(ShapeTypes.Magmacube, ShapeTypes.Zombie, ShapeTypes.Dragon, ShapeTypes.Blaze).contains(type);
			assertEquals(airborne, fresh(type, special).isAirBorne, type.toString());
		}

		fresh(ShapeTypes.Dragon, 0);
		EntityEnderCrystal crystal = new EntityEnderCrystal(mc.serverWorld);
		crystal.setPosition(5.0D, 64.0D, 5.0D);
		mc.serverWorld.spawnEntityInWorld(crystal);
		// With a crystal five blocks away in x and z, 200 ticks are expected to link the dragon
		// shape to it and to play wing sounds.
		Game.ticks(200);
		assertSame(crystal, server.healingEnderCrystal);
		assertTrue(count(mc.serverWorld, "mob.enderdragon.wings") > 0);
		fresh(ShapeTypes.Blaze, 0);
		assertEquals(0, count(mc.theWorld, "largesmoke"));
		// particleSetting lives on the shared game object across worlds, so it is set for one tick
		// only and then reset; during that tick the Blaze is expected to give two largesmoke
		// records.
		mc.gameSettings.particleSetting = 1;
		Game.ticks(1);
		mc.gameSettings.particleSetting = 0;
		assertEquals(2, count(mc.theWorld, "largesmoke"));
		assertEquals(3, count(fresh(ShapeTypes.Wither, 0).worldObj, "smoke"));
		fresh(ShapeTypes.Snowman, 0);
		assertEquals(Block.snow.blockID, mc.serverWorld.getBlockId(0, 64, 0));
	}

	@Test
	void zombieBurnsByDayUnderOpenSkyOnTheServer()
	{
		fresh(ShapeTypes.Zombie, 0);
		Game.ticks(300);
		assertTrue(server.isBurning());
		// Special 1 must prevent burning, and so must a world time of 13000.
		fresh(ShapeTypes.Zombie, 1);
		Game.ticks(300);
		assertFalse(server.isBurning());
		fresh(ShapeTypes.Zombie, 0);
		mc.serverWorld.worldTime = 13000L;
		Game.ticks(300);
		assertFalse(server.isBurning());
	}

	@Test
	void spiderClimbsWalls()
	{
		for (ShapeTypes type : new ShapeTypes[] {ShapeTypes.Spider, ShapeTypes.Pig})
		{
			// Both shapes use special 1, so only the shape differs. The wall is a stone column at
			// z 1 from y 64 to 69.
			EntityPlayer player = fresh(type, 1);

			for (int y = 64; y < 70; ++y)
			{
				mc.theWorld.setBlock(0, y, 1, Block.stone.blockID);
			}

			player.moveForward = 1.0F;
			Game.ticks(40);
			assertEquals(type == ShapeTypes.Spider, player.posY > 67.0D, type.toString());
		}
	}

	@Test
	void listedShapesTakeNoFallDamage()
	{
		EnumSet<ShapeTypes> safe = EnumSet.of(ShapeTypes.Blaze, ShapeTypes.Bat, ShapeTypes.Chicken, ShapeTypes.Dragon, ShapeTypes.Ghast, ShapeTypes.Spider, ShapeTypes.Magmacube, ShapeTypes.Wither);
		dropFrom(ShapeTypes.Pig, 40);
		assertTrue(server.getHealth() < 20.0F);
		assertTrue(server.stats.get(StatList.distanceFallenStat) > 1000);
		dropFrom(ShapeTypes.Spider, 40);
		assertEquals(20.0F, server.getHealth());

		// fall(10) costs 7 health, 20 down to 13, for shapes outside the list. Afterwards,
		// allowFlying set to true prevents the damage.
		for (ShapeTypes type : ShapeTypes.values())
		{
			server.setHealth(20.0F);
			server.setCurrentShapeAsInt(type.getValue());
			server.capabilities.allowFlying = false;
			server.fall(10.0F);
			assertEquals(safe.contains(type) ? 20.0F : 13.0F, server.getHealth(), type.toString());
		}

		server.setHealth(20.0F);
		server.capabilities.allowFlying = true;
		server.fall(10.0F);
		assertEquals(20.0F, server.getHealth());
	}

	@Test
	void chickenJumpsTwiceMoreInTheAirUntilItLandsWithJumpReleased()
	{
		EntityPlayer chicken = fresh(ShapeTypes.Chicken, 0);
		chicken.isJumping = true;
		Game.ticks(60);
		// Holding jump for 60 ticks uses two air jumps; releasing jump and landing resets the
		// counter to 0.
		assertEquals(2, chicken.chickenHasDoubleJumped);
		chicken.isJumping = false;
		Game.ticks(200);
		assertTrue(chicken.onGround);
		assertEquals(0, chicken.chickenHasDoubleJumped);
	}

	double highestJump(ShapeTypes par1ShapeTypes, int par2)
	{
		// Lets the player settle for 10 ticks, then holds jump for 15 ticks and returns the
		// highest rise of the feet, posY minus yOffset.
		EntityPlayer player = fresh(par1ShapeTypes, par2);
		Game.ticks(10);
		double y = player.posY - player.yOffset;
		double top = y;
		player.isJumping = true;

		for (int i = 0; i < 15; ++i)
		{
			Game.ticks(1);
			top = Math.max(top, player.posY - player.yOffset);
		}

		return top - y;
	}

	@Test
	void playerAsTheMob()
	{
		assertTrue(highestJump(ShapeTypes.Magmacube, 4) > highestJump(ShapeTypes.Magmacube, 1) + 0.5D);
		EntityPlayer slime = fresh(ShapeTypes.Slime, 3);
		Game.ticks(10);
		// The records are cleared before the drop to y 66, so only the landing's effects are
		// counted: 24 slime particles and one big-slime sound.
		mc.theWorld.spawnedParticles.clear();
		mc.theWorld.playedSounds.clear();
		slime.setPosition(0.5D, 66.0D, 0.5D);
		Game.ticks(10);
		assertEquals(24, count(mc.theWorld, "slime"));
		assertEquals(1, count(mc.theWorld, "mob.slime.big"));
		EntityPlayer magma = fresh(ShapeTypes.Magmacube, 1);
		Game.ticks(10);
		mc.theWorld.spawnedParticles.clear();
		magma.setPosition(0.5D, 66.0D, 0.5D);
		Game.ticks(10);
		assertEquals(8, count(mc.theWorld, "flame"));
		assertEquals(0, count(mc.theWorld, "mob.magmacube.small"));

		EntityPlayer bat = fresh(ShapeTypes.Bat, 0);
		assertFalse(bat.getIsBatHanging());
		// Stone placed beside the bat makes it count as hanging, and one tick resets a forced
		// yOffset back to 0.72.
		mc.theWorld.setBlock(-1, 66, 0, Block.stone.blockID);
		assertTrue(bat.getIsBatHanging());
		bat.yOffset = 5.0F;
		Game.ticks(1);
		assertEquals(0.72F, bat.yOffset, 1.0E-6F);
	}

	@Test
	void soundsFollowTheShape()
	{
		fresh(ShapeTypes.Wolf, 0).moveForward = 1.0F;
		Game.ticks(300);
		assertTrue(count(mc.theWorld, "mob.wolf.step") > 0);
		assertTrue(mc.theWorld.playedSounds.stream().anyMatch(s -> s.matches("mob\\.wolf\\.(growl|whine|panting|bark) .*")));
		// Damage sounds follow the shape. A wolf plays one hurt sound and one death sound, and a
		// bat plays its death sound even on a 1-point hit, with 0.10 as the next-to-last field.
		// The default player shape plays nothing in 300 ticks.
		server.attackEntityFrom(DamageSource.fall, 1.0F);
		assertEquals(1, count(mc.serverWorld, "mob.wolf.hurt"));
		server.attackEntityFrom(DamageSource.fall, 30.0F);
		assertEquals(1, count(mc.serverWorld, "mob.wolf.death"));
		fresh(ShapeTypes.Bat, 0);
		server.attackEntityFrom(DamageSource.fall, 1.0F);
		assertTrue(mc.serverWorld.playedSounds.get(0).matches("mob\\.bat\\.death .* 0\\.10 \\S+"), mc.serverWorld.playedSounds.get(0));
		fresh(ShapeTypes.Player, 0);
		Game.ticks(300);
		assertEquals(0, mc.serverWorld.playedSounds.size());
	}

	@Test
	void aRemovedCrystalHurtsTheDragonsHeadOnce()
	{
		fresh(ShapeTypes.Dragon, 0);
		EntityEnderCrystal crystal = new EntityEnderCrystal(mc.serverWorld);
		mc.serverWorld.spawnEntityInWorld(crystal);
		// The link is set by hand to a crystal that is then killed; within 30 ticks the dragon
		// must lose 10 health and the link must be cleared.
		server.healingEnderCrystal = crystal;
		crystal.setDead();
		Game.ticks(30);
		assertEquals(10.0F, server.getHealth());
		assertNull(server.healingEnderCrystal);
	}

	@Test
	void crystalLinkIsClearedWhenNoneIsNear()
	{
		fresh(ShapeTypes.Dragon, 0);
		EntityEnderCrystal crystal = new EntityEnderCrystal(mc.serverWorld);
		// A crystal 100 blocks away is not near enough, so the link must be dropped.
		crystal.setPosition(100.0D, 64.0D, 0.0D);
		mc.serverWorld.spawnEntityInWorld(crystal);
		server.healingEnderCrystal = crystal;
		Game.ticks(200);
		assertNull(server.healingEnderCrystal);
	}

	@Test
	void aHitOnAnyPartButTheHeadIsCutToAQuarterPlusOne()
	{
		// A 10-point explosion hit on the body costs 3 health, while the same hit on the head
		// costs the full 10. A fall source on the head costs nothing.
		server.dragonPartBody.attackEntityFrom(DamageSource.setExplosionSource((Explosion)null), 10.0F);
		assertEquals(17.0F, server.getHealth());
		server.dragonPartHead.attackEntityFrom(DamageSource.setExplosionSource((Explosion)null), 10.0F);
		assertEquals(7.0F, server.getHealth());
		server.dragonPartHead.attackEntityFrom(DamageSource.fall, 10.0F);
		assertEquals(7.0F, server.getHealth());
	}

	@Test
	void horseFlagsMoveItsAnimation()
	{
		fresh(ShapeTypes.Horse, 0);
		// Setting p makes cc true; setting q clears cc and sets cd. Five ticks then bring
		// func_110223_p(1.0) to 1, and it returns to 0 five ticks after q is cleared.
		server.func_110227_p(true);
		assertTrue(server.func_110204_cc());
		server.func_110219_q(true);
		assertFalse(server.func_110204_cc());
		assertTrue(server.func_110209_cd());
		Game.ticks(5);
		assertEquals(1.0F, server.func_110223_p(1.0F));
		server.func_110219_q(false);
		Game.ticks(5);
		assertEquals(0.0F, server.func_110223_p(1.0F));
		// The horse's own updates run the base ones once a tick, as in any other shape.
		assertEquals(walk(ShapeTypes.Cow, 0), walk(ShapeTypes.Horse, 0), 1.0E-9D);
	}
}
