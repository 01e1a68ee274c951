/*
 * Tests the Ability Rod shape by shape. Each test opens a new world through Game.start, then sets
 * a shape and a special value on the client and sends it. It gives both players one pitch and
 * right-clicks the rod, then reads the server world and both players. The tests expect pitch to
 * choose the target: 90 hits the floor under the player, 0 looks level toward +z, and -90 meets
 * open sky. Table-driven tests call start again for each row, so each row begins in a new world
 * with server re-read for it.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import unnamed.ShapeShifter.ShapeTypes;

class AbilityRodTest
{
	Minecraft mc;
	EntityPlayerMP server;

	@BeforeEach
	void start()
	{
		mc = Game.start();
		server = Game.serverPlayer();
	}

	/** Sets the shape and the look on both sides, then uses the Ability Rod. */
	void ability(ShapeTypes par1ShapeTypes, int par2, float par3)
	{
		Game.shape(par1ShapeTypes, par2);
		mc.thePlayer.rotationPitch = server.rotationPitch = par3;
		Game.use(ShapeShifter.shiftingAbilityRod);
	}

	<T> List<T> spawned(Class<T> par1Class)
	{
		// Reads only the server world's entities; isInstance also keeps subclasses, and the cast
		// gives the caller a typed list.
		return mc.serverWorld.loadedEntityList.stream().filter(par1Class::isInstance).map(par1Class::cast).collect(Collectors.toList());
	}

	@Test
	void wolfTogglesItsSpeedAndTheClientLearnsIt()
	{
		ability(ShapeTypes.Wolf, 0, 0.0F);
		assertEquals(1, mc.thePlayer.getCurrentShapeSpecial());
		assertEquals("Ludicrious Speed Activated!", mc.thePlayer.chatMessages.get(0));
		Game.click();
		assertEquals(0, mc.thePlayer.getCurrentShapeSpecial());
		assertEquals("Back to normal.", mc.thePlayer.chatMessages.get(1));
	}

	@Test
	void eachUseSwingsAndCostsOnePointOnEachSideAndTheClientStops()
	{
		ability(ShapeTypes.Pig, 0, 0.0F);
		Game.click();
		assertTrue(mc.thePlayer.isSwingInProgress);
		assertTrue(server.isSwingInProgress);
		// After two uses the damage is 2 on both sides, so each click adds one point per side. The
		// two dropped items exist only in the server world, as the check of the client world's
		// list confirms.
		assertEquals(2, mc.thePlayer.inventory.getCurrentItem().getItemDamage());
		assertEquals(2, server.inventory.getCurrentItem().getItemDamage());
		assertEquals(2, spawned(EntityItem.class).size());
		assertTrue(mc.theWorld.loadedEntityList.stream().noneMatch(e -> e instanceof EntityItem));
	}

	@Test
	void toggles()
	{
		String[][] cases = {{"Zombie", "Zombie Pigman Activated!"}, {"Player", "Herobrine Activated!"}, {"Bat", "Vampire Mode Activated!"}};

		for (String[] c : cases)
		{
			start();
			ability(ShapeTypes.valueOf(c[0]), 0, 0.0F);
			assertEquals(1, mc.thePlayer.getCurrentShapeSpecial(), c[0]);
			assertEquals(c[1], mc.thePlayer.chatMessages.get(0));
		}
	}

	@Test
	void thrownItems()
	{
		// Each row is shape, special value, expected item id and expected damage. For Sheep the
		// special value comes through as the item's damage, 5 in and 5 out. Every throw is also
		// expected to set a 40-tick pickup delay and to add one to the server player's drop
		// statistic.
		Object[][] cases = {{ShapeTypes.Sheep, 5, 35, 5}, {ShapeTypes.Pig, 0, Item.porkRaw.itemID, 0}, {ShapeTypes.Cow, 0, Item.beefRaw.itemID, 0}, {ShapeTypes.Squid, 0, Item.dyePowder.itemID, 0}};

		for (Object[] c : cases)
		{
			start();
			ability((ShapeTypes)c[0], (Integer)c[1], 0.0F);
			EntityItem item = spawned(EntityItem.class).get(0);
			assertEquals(c[2], item.getEntityItem().itemID, c[0].toString());
			assertEquals(c[3], item.getEntityItem().getItemDamage());
			assertEquals(40, item.delayBeforeCanPickup);
			assertEquals(1, server.stats.get(StatList.dropStat));
		}

		start();
		ability(ShapeTypes.Mooshroom, 0, 0.0F);
		// The Mooshroom and Villager drops vary, so only the allowed ids or the allowed range are
		// checked.
		assertTrue(List.of(39, 40).contains(spawned(EntityItem.class).get(0).getEntityItem().itemID));
		start();
		ability(ShapeTypes.Villager, 0, 0.0F);
		int id = spawned(EntityItem.class).get(0).getEntityItem().itemID;
		assertTrue(id >= 256 && id <= 382, "" + id);
	}

	@Test
	void shotsAlongTheLook()
	{
		// At pitch 0 every shot must travel mainly along +z. motionZ has to exceed 0.9 times the
		// larger of |motionX| and 1, so it is at least 0.9 even when the sideways motion is tiny.
		// Only the Ghast row is expected to play the aux:1007 sound.
		Object[][] cases = {{ShapeTypes.Skeleton, EntityArrow.class}, {ShapeTypes.Snowman, EntitySnowball.class}, {ShapeTypes.Chicken, EntityEgg.class}, {ShapeTypes.Witch, EntityPotion.class}, {ShapeTypes.Ghast, EntityLargeFireball.class}, {ShapeTypes.Dragon, EntityLargeFireball.class}, {ShapeTypes.Blaze, EntityLargeFireball.class}, {ShapeTypes.Wither, ShapeShifterEntityWitherSkull.class}};

		for (Object[] c : cases)
		{
			start();
			ability((ShapeTypes)c[0], 0, 0.0F);
			List<?> shots = spawned((Class<?>)c[1]);
			assertEquals(1, shots.size(), c[0].toString());
			Entity shot = (Entity)shots.get(0);
			assertTrue(shot.motionZ > 0.9D * Math.max(Math.abs(shot.motionX), 1.0D), c[0].toString());
			assertEquals(c[0] == ShapeTypes.Ghast, mc.serverWorld.playedSounds.stream().anyMatch(s -> s.startsWith("aux:1007 ")));
		}

		// After the loop the world is still the Wither row's, so this checks that the skull's
		// shooter is the server player.
		assertSame(server, spawned(ShapeShifterEntityWitherSkull.class).get(0).shootingEntity);
		start();
		ability(ShapeTypes.Witch, 0, 0.0F);
		assertEquals(32732, spawned(EntityPotion.class).get(0).getPotionDamage());
	}

	@Test
	void spiderWebsTheCellBesideTheFaceLookedAt()
	{
		// Looking straight down hits the floor block at y 63, so the web goes into the air cell
		// above it at y 64, and the cloth sound plays at that cell's centre.
		ability(ShapeTypes.Spider, 0, 90.0F);
		assertEquals(Block.web.blockID, mc.serverWorld.getBlockId(0, 64, 0));
		assertTrue(mc.serverWorld.playedSounds.stream().anyMatch(s -> s.startsWith("dig.cloth 0.50 64.50 0.50")));
		// On a level look, the stone at z 3 is hit on its near face, so the web lands one cell
		// back, at z 2.
		mc.serverWorld.setBlock(0, 66, 3, Block.stone.blockID);
		ability(ShapeTypes.Spider, 0, 0.0F);
		assertEquals(Block.web.blockID, mc.serverWorld.getBlockId(0, 66, 2));
	}

	@Test
	void mobsSpawnAtTheBlockLookedAt() throws Exception
	{
		Object[][] cases = {{ShapeTypes.Silverfish, EntitySilverfish.class}, {ShapeTypes.Ocelot, EntityOcelot.class}, {ShapeTypes.Slime, EntitySlime.class}, {ShapeTypes.Golem, EntityIronGolem.class}};

		for (Object[] c : cases)
		{
			start();
			ability((ShapeTypes)c[0], 0, 90.0F);
			EntityLiving mob = (EntityLiving)spawned((Class<?>)c[1]).get(0);
			assertTrue(mc.serverWorld.spawnedParticles.stream().anyMatch(s -> s.startsWith("explode ")));

			if (c[0] == ShapeTypes.Golem)
			{
				// Out of the floor block, in a free place.
				assertTrue(mob.getCanSpawnHere());
				continue;
			}

			assertEquals(0.0D, mob.posX, c[0].toString());
			assertEquals(63.0D, mob.posY, 1.0E-9D);
		}

		List<String> names = new BufferedReader(new InputStreamReader(getClass().getResourceAsStream("/assets/minecraft/CatNames.txt"))).lines().collect(Collectors.toList());
		List<String> drawn = new ArrayList<String>();

		// Forty new spawns sample the varying outcome. Each ocelot is either a tamed, sitting cat
		// owned by Player, with skin 1 to 3 and a name from CatNames.txt, or an untamed child.
		// More than 20 tamed results are required.
		for (int i = 0; i < 40; ++i)
		{
			start();
			ability(ShapeTypes.Ocelot, 0, 90.0F);
			EntityOcelot ocelot = spawned(EntityOcelot.class).get(0);

			if (ocelot.isTamed())
			{
				assertTrue(ocelot.isSitting() && ocelot.getTameSkin() >= 1 && ocelot.getTameSkin() <= 3);
				assertEquals("Player", ocelot.getOwnerName());
				drawn.add(ocelot.getCustomNameTag());
			}
			else
			{
				assertTrue(ocelot.isChild());
			}
		}

		assertTrue(drawn.size() > 20);
		assertTrue(names.containsAll(drawn), drawn.toString());
	}

	@Test
	void spawnAbilitiesEndWhereTheLookMeetsAWebOrFire()
	{
		// Each row first uses a shape that places a block at pitch 30, which lands at (0, 64, 5),
		// then uses a spawning shape with the same look. The preemptive 10-second timeout turns a
		// hang into a failure, and exactly one mob must appear.
		Object[][] cases = {{ShapeTypes.Spider, Block.web, ShapeTypes.Ocelot, EntityOcelot.class}, {ShapeTypes.Spider, Block.web, ShapeTypes.Slime, EntitySlime.class}, {ShapeTypes.Magmacube, Block.fire, ShapeTypes.Golem, EntityIronGolem.class}};

		for (Object[] c : cases)
		{
			start();
			ability((ShapeTypes)c[0], 0, 30.0F);
			assertEquals(((Block)c[1]).blockID, mc.serverWorld.getBlockId(0, 64, 5));
			assertTimeoutPreemptively(Duration.ofSeconds(10), () -> ability((ShapeTypes)c[2], 0, 30.0F), c[2].toString());
			assertEquals(1, spawned((Class<?>)c[3]).size(), c[2].toString());
		}
	}

	@Test
	void endermanTeleportsToTheBlockLookedAt()
	{
		// The level look hits this stone. The player is expected to land with feet, posY minus
		// yOffset, at 67.2, with its fall distance reset, and the client player follows to z 5.
		mc.serverWorld.setBlock(0, 66, 5, Block.stone.blockID);
		server.fallDistance = 3.0F;
		ability(ShapeTypes.Enderman, 0, 0.0F);
		assertEquals(5.0D, server.posZ, 1.0E-9D);
		assertEquals(67.2D, server.posY - server.yOffset, 1.0E-5D);
		assertEquals(0.0F, server.fallDistance);
		assertEquals(5.0D, mc.thePlayer.posZ, 1.0E-9D);
	}

	@Test
	void creeperExplodesWithRadiusFour()
	{
		// Looking down puts the blast at the floor under the player. Radius four clears (4, 63, 0)
		// but not (5, 63, 0), and the corner (3, 63, 3), about 4.24 away, survives.
		ability(ShapeTypes.Creeper, 0, 90.0F);
		assertEquals(0, mc.serverWorld.getBlockId(0, 63, 0));
		assertEquals(0, mc.serverWorld.getBlockId(4, 63, 0));
		assertEquals(Block.stone.blockID, mc.serverWorld.getBlockId(5, 63, 0));
		assertEquals(Block.stone.blockID, mc.serverWorld.getBlockId(3, 63, 3));
	}

	@Test
	void magmaCubeSetsFireInTheAirAroundTheBlock()
	{
		// With special 1 and a downward look, 18 of the 27 cells in x -1..1, y 62..64, z -1..1
		// must become fire, while (1, 63, 1) stays stone.
		ability(ShapeTypes.Magmacube, 1, 90.0F);
		int fires = 0;

		for (int x = -1; x <= 1; ++x)
		{
			for (int y = 62; y <= 64; ++y)
			{
				for (int z = -1; z <= 1; ++z)
				{
					fires += mc.serverWorld.getBlockId(x, y, z) == Block.fire.blockID ? 1 : 0;
				}
			}
		}

		assertEquals(18, fires);
		assertEquals(Block.stone.blockID, mc.serverWorld.getBlockId(1, 63, 1));
	}

	@Test
	void horseCyclesItsExtraAbility()
	{
		Game.shape(ShapeTypes.Horse, 0);
		Game.hold(ShapeShifter.shiftingAbilityRod);

		// Each click moves the extra ability one step, and after 3 it wraps to 0.
		for (int expected : new int[] {1, 2, 3, 0})
		{
			Game.click();
			assertEquals(expected, mc.thePlayer.getExtraAbility());
		}
	}

	@Test
	void aLookThatHitsNothingChangesNothing()
	{
		// Looking straight up meets nothing. Each listed shape must leave only the player entity,
		// keep the floor and the air above it as they were, and leave the server player at 65.62.
		for (ShapeTypes type : new ShapeTypes[] {ShapeTypes.Spider, ShapeTypes.Silverfish, ShapeTypes.Enderman, ShapeTypes.Creeper, ShapeTypes.Magmacube})
		{
			start();
			ability(type, 1, -90.0F);
			assertEquals(1, mc.serverWorld.loadedEntityList.size(), type.toString());
			assertEquals(Block.stone.blockID, mc.serverWorld.getBlockId(0, 63, 0));
			assertEquals(0, mc.serverWorld.getBlockId(0, 64, 0));
			assertEquals(65.62D, server.posY, 1.0E-6D);
		}
	}
}
