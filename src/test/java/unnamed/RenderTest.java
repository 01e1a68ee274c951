/*
 * Checks rendering by putting a Probe in place of a renderer's main model. The first time the
 * Probe is drawn, it records the model-view matrix and the last bound texture; the real model is
 * then put back. Player shapes are drawn through a full third-person frame, while mobs are drawn
 * directly with doRender under an identity matrix. In the captured matrix, element 0 is the x
 * scale, element 5 the negated vertical scale and element 13 the vertical translation, so size and
 * height are compared without reading the model. Colour checks read OpenGL's current colour after
 * drawing.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.lwjgl.opengl.GL11;
import unnamed.ShapeShifter.ShapeTypes;

class RenderTest
{
	Minecraft mc;

	/** Stands in for a renderer's main model and reads back what the model would be drawn with. */
	static class Probe extends ModelBlaze
	{
		/**
		 * The cast requires the renderer to be a RenderLiving.
		 */
		final RenderLiving render;
		final ModelBase model;
		float[] matrix;
		ResourceLocation texture;

		Probe(Render par1Render)
		{
			this.render = (RenderLiving)par1Render;
			this.model = this.render.mainModel;
			// Replacing mainModel routes the renderer's draw into this probe. restore must run
			// afterwards, because the renderer objects come from static maps and later draws would
			// otherwise still hit the probe.
			this.render.mainModel = this;
		}

		@Override
		public void render(Entity par1Entity, float par2, float par3, float par4, float par5, float par6, float par7)
		{
			// Only the first draw is recorded, so later draws in the same frame cannot overwrite
			// it.
			if (this.matrix == null)
			{
				this.matrix = new float[16];
				GL11.glGetFloatv(GL11.GL_MODELVIEW_MATRIX, this.matrix);
				this.texture = this.render.lastBoundTexture;
			}
		}

		Probe restore()
		{
			this.render.mainModel = this.model;
			return this;
		}
	}

	@BeforeEach
	void start()
	{
		mc = Game.start();
		mc.gameSettings.thirdPersonView = 1;
	}

	Probe frame(ShapeTypes par1ShapeTypes)
	{
		// The probe goes in before the frame and is restored before returning, so the renderer is
		// unchanged for the next call.
		Probe probe = new Probe(ShapeShifter.shapeRenderers.get(par1ShapeTypes));
		mc.entityRenderer.updateCameraAndRender(1.0F, 0L);
		return probe.restore();
	}

	static void assertDrawn(Probe par0Probe, String par1Str, float par2, float par3, String par4Str)
	{
		assertNotNull(par0Probe.matrix, par4Str);
		assertEquals(par1Str, par0Probe.texture.getResourcePath(), par4Str);
		assertEquals(-par2, par0Probe.matrix[5], 1.0E-4F, par4Str);
		assertEquals(par3, par0Probe.matrix[13], 1.0E-4F, par4Str);
	}

	@Test
	void playersAreDrawnByTheirShapesRenderer()
	{
		// shape, special, texture, scale, how far the model is lowered, and any other lift
		Object[][] rows = {
			{ShapeTypes.Bat, 0, "textures/entity/bat.png", 0.35F, 0.62F, MathHelper.cos(0.3F) * 0.1F},
			{ShapeTypes.Bat, 1, "skins/vampirebat.png", 0.35F, 0.62F, MathHelper.cos(0.3F) * 0.1F},
			{ShapeTypes.Blaze, 0, "textures/entity/blaze.png", 1.0F, 1.62F, 0.0F},
			{ShapeTypes.Chicken, 0, "textures/entity/chicken.png", 1.0F, 0.72F, 0.0F},
			{ShapeTypes.Magmacube, 1, "textures/entity/slime/magmacube.png", 1.0F, 0.72F, 0.0F},
			{ShapeTypes.Magmacube, 4, "textures/entity/slime/magmacube.png", 4.0F, 1.62F, 0.0F},
			{ShapeTypes.Ocelot, 0, "textures/entity/cat/siamese.png", 1.0F, 0.72F, 0.0F},
			{ShapeTypes.Ocelot, 1, "textures/entity/cat/black.png", 1.0F, 0.72F, 0.0F},
			{ShapeTypes.Ocelot, 2, "textures/entity/cat/red.png", 1.0F, 0.72F, 0.0F},
			{ShapeTypes.Ocelot, 3, "textures/entity/cat/ocelot.png", 1.0F, 0.72F, 0.0F},
			{ShapeTypes.Pig, 0, "textures/entity/pig/pig.png", 1.0F, 0.72F, 0.0F},
			{ShapeTypes.Sheep, 3, "textures/entity/sheep/sheep.png", 1.0F, 0.92F, 0.0F},
			{ShapeTypes.Silverfish, 0, "textures/entity/silverfish.png", 1.0F, 0.72F, 0.0F},
			{ShapeTypes.Skeleton, 0, "textures/entity/skeleton/skeleton.png", 1.0F, 1.62F, 0.0F},
			{ShapeTypes.Skeleton, 1, "textures/entity/skeleton/wither_skeleton.png", 1.2F, 1.62F, 0.0F},
			{ShapeTypes.Spider, 0, "textures/entity/spider/spider.png", 1.0F, 0.72F, 0.0F},
			{ShapeTypes.Spider, 1, "textures/entity/spider/cave_spider.png", 0.7F, 0.72F, 0.0F},
			{ShapeTypes.Squid, 0, "textures/entity/squid.png", 1.0F, 0.72F, 0.5F - 1.2F},
			{ShapeTypes.Wolf, 0, "textures/entity/wolf/wolf_tame.png", 1.0F, 0.72F, 0.0F}};

		for (Object[] row : rows)
		{
			start();
			mc.thePlayer.setCurrentShapeAsInt(((ShapeTypes)row[0]).getValue());
			mc.thePlayer.setCurrentShapeSpecial((Integer)row[1]);
			float scale = (Float)row[3];
			// The expected translation is minus the lowering, plus any extra lift, plus 1.5078125
			// times the scale. For Pig that is -0.72 + 1.5078125 = 0.7878125. For Magmacube with
			// special 4 it is -1.62 + 4 * 1.5078125 = 4.41125, with matrix[5] = -4.
			assertDrawn(frame((ShapeTypes)row[0]), (String)row[2], scale, -(Float)row[4] + (Float)row[5] + 1.5078125F * scale, row[0] + " " + row[1]);
		}

		start();
		// A second player in Pig shape while the local player is a Creeper: the pig renderer must
		// still draw it, so each player's own sent shape chooses its renderer.
		EntityClientPlayerMP second = mc.joinPlayer("Second");
		second.setCurrentShapeAsInt(ShapeTypes.Pig.getValue());
		ShapeShifter.SendPacket(second);
		mc.thePlayer.setCurrentShapeAsInt(ShapeTypes.Creeper.getValue());
		assertDrawn(frame(ShapeTypes.Pig), "textures/entity/pig/pig.png", 1.0F, -0.72F + 1.5078125F, "another player");
	}

	Probe draw(EntityLiving par1EntityLiving)
	{
		// Every mob is placed at the same spot and drawn at offset zero under an identity matrix,
		// so the probe's matrix holds only the renderer's own transforms.
		par1EntityLiving.setPosition(0.5D, 64.0D, 0.5D);
		Probe probe = new Probe(RenderManager.instance.getEntityRenderObject(par1EntityLiving));
		GL11.glMatrixMode(GL11.GL_MODELVIEW);
		GL11.glLoadIdentity();
		probe.render.doRender(par1EntityLiving, 0.0D, 0.0D, 0.0D, 0.0F, 1.0F);
		return probe.restore();
	}

	static float[] color()
	{
		float[] rgba = new float[4];
		GL11.glGetFloatv(GL11.GL_CURRENT_COLOR, rgba);
		// Only red, green and blue are returned; alpha is dropped.
		return new float[] {rgba[0], rgba[1], rgba[2]};
	}

	@Test
	void mobsAreDrawnAsTheirBranchesSay()
	{
		EntityPig pig = new EntityPig(mc.theWorld);
		assertEquals("textures/entity/pig/pig.png", draw(pig).render.lastBoundTexture.getResourcePath());
		pig.setSaddled(true);
		assertEquals("textures/entity/pig/pig_saddle.png", draw(pig).render.lastBoundTexture.getResourcePath());

		EntitySheep sheep = new EntitySheep(mc.theWorld);
		sheep.setFleeceColor(14);
		assertEquals("textures/entity/sheep/sheep_fur.png", draw(sheep).render.lastBoundTexture.getResourcePath());
		assertArrayEquals(EntitySheep.fleeceColorTable[14], color(), 1.0E-6F);
		sheep.setSheared(true);
		assertEquals("textures/entity/sheep/sheep.png", draw(sheep).render.lastBoundTexture.getResourcePath());

		EntityWolf wolf = new EntityWolf(mc.theWorld);
		// For the wolf, texture is what the probe saw for the body, while lastBoundTexture is the
		// last one bound in the whole draw, which is the collar once the wolf is tamed.
		assertEquals("textures/entity/wolf/wolf.png", draw(wolf).texture.getResourcePath());
		wolf.timeWolfIsShaking = wolf.prevTimeWolfIsShaking = 0.4F;
		draw(wolf);
		assertArrayEquals(new float[] {0.8F, 0.8F, 0.8F}, color(), 1.0E-6F);
		wolf.setAngry(true);
		assertEquals("textures/entity/wolf/wolf_angry.png", draw(wolf).texture.getResourcePath());
		wolf.setTamed(true);
		wolf.setCollarColor(11);
		Probe tamed = draw(wolf);
		assertEquals("textures/entity/wolf/wolf_tame.png", tamed.texture.getResourcePath());
		assertEquals("textures/entity/wolf/wolf_collar.png", tamed.render.lastBoundTexture.getResourcePath());
		assertArrayEquals(EntitySheep.fleeceColorTable[11], color(), 1.0E-6F);

		EntitySkeleton skeleton = new EntitySkeleton(mc.theWorld);
		assertEquals(1.0F, draw(skeleton).matrix[0], 1.0E-6F);
		skeleton.setSkeletonType(1);
		Probe wither = draw(skeleton);
		assertEquals("textures/entity/skeleton/wither_skeleton.png", wither.texture.getResourcePath());
		assertEquals(1.2F, wither.matrix[0], 1.0E-6F);

		EntityMagmaCube cube = new EntityMagmaCube(mc.theWorld);
		cube.setSlimeSize(2);
		cube.squishFactor = cube.prevSquishFactor = 1.0F;
		Probe squished = draw(cube);
		// Size 2 with full squish is expected to give an x scale of 2 / 1.5 and a vertical scale
		// of 2 * 1.5 = 3, which shows as -3 in matrix[5].
		assertEquals(2.0F / 1.5F, squished.matrix[0], 1.0E-5F);
		assertEquals(-3.0F, squished.matrix[5], 1.0E-5F);

		EntityOcelot ocelot = new EntityOcelot(mc.theWorld);
		Probe wild = draw(ocelot);
		assertEquals("textures/entity/cat/ocelot.png", wild.texture.getResourcePath());
		assertEquals(1.0F, wild.matrix[0], 1.0E-6F);
		ocelot.setTameSkin(1);
		ocelot.setTamed(true);
		Probe cat = draw(ocelot);
		assertEquals("textures/entity/cat/black.png", cat.texture.getResourcePath());
		assertEquals(0.8F, cat.matrix[0], 1.0E-6F);

		assertEquals("textures/entity/blaze.png", draw(new EntityBlaze(mc.theWorld)).texture.getResourcePath());
		assertEquals("textures/entity/silverfish.png", draw(new EntitySilverfish(mc.theWorld)).texture.getResourcePath());

		EntitySpider spider = new EntitySpider(mc.theWorld);
		// This probe is installed before the frame and restored only after it, so it records the
		// spider drawn as a world mob during the full frame.
		Probe spiderProbe = new Probe(RenderManager.instance.getEntityRenderObject(spider));

		for (Entity entity : new Entity[] {new EntityChicken(mc.theWorld), new EntityBat(mc.theWorld), spider})
		{
			entity.setPosition(2.5D, 64.0D, 2.5D);
			mc.theWorld.spawnEntityInWorld(entity);
		}

		assertDoesNotThrow(() -> mc.entityRenderer.updateCameraAndRender(1.0F, 0L), "a chicken, a bat and a spider mob");
		assertEquals("textures/entity/spider/spider.png", spiderProbe.restore().texture.getResourcePath());
	}

	@Test
	void aPlayerPigDrawsNoSaddlePass()
	{
		// The pig shape's saddle-pass model is replaced by a counter, and drawing a player pig
		// must not call it. The saddle model is put back before the assertion, so a failure does
		// not leave the counter installed.
		RenderLiving render = (RenderLiving)ShapeShifter.shapeRenderers.get(ShapeTypes.Pig);
		ModelBase saddle = render.renderPassModel;
		int[] passes = {0};
		render.setRenderPassModel(new ModelPig()
		{
			@Override
			public void render(Entity par1Entity, float par2, float par3, float par4, float par5, float par6, float par7)
			{
				++passes[0];
			}
		});
		mc.thePlayer.setCurrentShapeAsInt(ShapeTypes.Pig.getValue());
		mc.entityRenderer.updateCameraAndRender(1.0F, 0L);
		render.setRenderPassModel(saddle);
		assertEquals(0, passes[0]);
	}

	@Test
	void cameraDistanceFollowsTheShapeAndStopsAtSolidBlocks()
	{
		// Each row gives the shape, the block id placed at (0, 65, -2) behind the player, and the
		// expected camera distance. Dragon and Ghast push the camera back to 11 and the player to
		// 4. Only stone cuts the distance to 1.5; water and cake leave it at 4.
		Object[][] cases = {{ShapeTypes.Dragon, 0, 11.0F}, {ShapeTypes.Ghast, 0, 11.0F}, {ShapeTypes.Player, 0, 4.0F}, {ShapeTypes.Player, Block.waterStill.blockID, 4.0F}, {ShapeTypes.Player, Block.cake.blockID, 4.0F}, {ShapeTypes.Player, Block.stone.blockID, 1.5F}};

		for (Object[] c : cases)
		{
			start();
			mc.thePlayer.setCurrentShapeAsInt(((ShapeTypes)c[0]).getValue());
			mc.theWorld.setBlock(0, 65, -2, (Integer)c[1]);
			mc.entityRenderer.updateCameraAndRender(1.0F, 0L);
			assertEquals((Float)c[2], mc.entityRenderer.thirdPersonDistanceTemp, 0.01F, c[0] + " " + c[1]);
		}
	}

	@Test
	void endermanLeavesATrailWhenTheServerMovesIt()
	{
		Game.shape(ShapeTypes.Enderman, 0);
		// Moving the server player moves the client too. As an Enderman this gives 128 portal
		// particles, with the fourth field of the first record below 2 and of the last above 7,
		// and it plays the portal sound. Moving a player in a new world the same way gives no
		// particles.
		Game.serverPlayer().setPositionAndUpdate(0.5D, 70.0D, 8.5D);
		assertEquals(8.5D, mc.thePlayer.posZ);
		assertEquals(128, mc.theWorld.spawnedParticles.stream().filter(s -> s.startsWith("portal ")).count());
		assertTrue(Double.parseDouble(mc.theWorld.spawnedParticles.get(0).split(" ")[3]) < 2.0D);
		assertTrue(Double.parseDouble(mc.theWorld.spawnedParticles.get(127).split(" ")[3]) > 7.0D);
		assertTrue(mc.theWorld.playedSounds.get(0).startsWith("mob.endermen.portal "));
		start();
		Game.serverPlayer().setPositionAndUpdate(0.5D, 70.0D, 8.5D);
		assertTrue(mc.theWorld.spawnedParticles.isEmpty());
	}
}
