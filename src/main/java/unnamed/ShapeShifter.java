/*
 * Turns a player into one of the mob shapes in ShapeTypes and keeps the game in step with that
 * shape. The rod's right-click on the client runs cycleShape, then SendPacket: cycleShape picks
 * the next shape number and setShape stores it with a random variant ("special") on the player.
 * resizePlayer then derives eye offset, hitbox and flight rights from those two values.
 * onLivingUpdate runs shape-specific movement, animation and effects from state kept in fields on
 * the player. ReceivePacket applies the same four ints to the matching player on the other side,
 * and the server relays them to everyone else.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

public class ShapeShifter
{
	/**
	 * Set by load; these stay null until load has run.
	 */
	public static Item shiftingRod;
	public static Item shiftingYhampRod;
	public static Item shiftingOGRod;
	public static Item shiftingAbilityRod;
	/** The renderer that draws a player in each shape that has one. */
	public static final Map<ShapeTypes, Render> shapeRenderers = new EnumMap<ShapeTypes, Render>(ShapeTypes.class);

	/**
	 * The mod's start, called once by the game: creates the rods, installs the camera and
	 * registers the renderers.
	 */
	public static void load(Minecraft par1Minecraft)
	{
		shiftingRod = new ItemShiftingRod(3850);
		shiftingYhampRod = new ItemShiftingYhampRod(3851);
		shiftingOGRod = new ItemShiftingOGRod(3852);
		shiftingAbilityRod = new ItemShiftingAbilityRod(3853);
		// Replaces the game's entity renderer, so the camera distance follows the viewed player's
		// shape every frame.
		par1Minecraft.entityRenderer = new ShapeShifterEntityRenderer(par1Minecraft);
		// Passing a mob class also takes over drawing of real mobs of that class, which is why
		// those renderers check for EntityPlayer before applying player-only offsets.
		addRenderer(ShapeTypes.Blaze, EntityBlaze.class, new ShapeShifterRenderBlaze());
		addRenderer(ShapeTypes.Magmacube, EntityMagmaCube.class, new ShapeShifterRenderMagmaCube());
		addRenderer(ShapeTypes.Ocelot, EntityOcelot.class, new ShapeShifterRenderOcelot(new ModelOcelot(), 0.4F));
		addRenderer(ShapeTypes.Pig, EntityPig.class, new ShapeShifterRenderPig(new ModelPig(), new ModelPig(0.5F), 0.7F));
		addRenderer(ShapeTypes.Sheep, EntitySheep.class, new ShapeShifterRenderSheep(new ModelSheep2(), new ModelSheep1(), 0.7F));
		addRenderer(ShapeTypes.Silverfish, EntitySilverfish.class, new ShapeShifterRenderSilverfish());
		addRenderer(ShapeTypes.Skeleton, EntitySkeleton.class, new ShapeShifterRenderSkeleton());
		addRenderer(ShapeTypes.Spider, EntitySpider.class, new ShapeShifterRenderSpider());
		addRenderer(ShapeTypes.Wolf, EntityWolf.class, new ShapeShifterRenderWolf(new ModelWolf(), new ModelWolf(), 0.5F));
		// These three cast every entity to a player, so they draw players alone.
		addRenderer(ShapeTypes.Bat, null, new ShapeShifterRenderBat());
		addRenderer(ShapeTypes.Chicken, null, new ShapeShifterRenderChicken(new ModelChicken(), 0.3F));
		addRenderer(ShapeTypes.Squid, null, new ShapeShifterRenderSquid(new ModelSquid(), 0.7F));
	}

	/**
	 * Draws players in the shape with the renderer and, given a mob class, that mob too.
	 */
	private static void addRenderer(ShapeTypes par0ShapeTypes, Class par1Class, Render par2Render)
	{
		// A later call for the same shape replaces the earlier renderer; shapes never added have
		// no entry, so a lookup for them returns null.
		shapeRenderers.put(par0ShapeTypes, par2Render);

		if (par1Class != null)
		{
			// Overwrites the renderer the global render map held for that mob class.
			RenderManager.instance.entityRenderMap.put(par1Class, par2Render);
		}
	}
	/**
	 * Each constant's value runs from 0 to 26 without gaps and in declaration order; that int is
	 * what the player stores and what the packets carry.
	 */
	public static enum ShapeTypes
    {
        Player(0),
        Pig(1),
        Sheep(2),
        Chicken(3),
        Ghast(4),
        Spider(5),
        Cow(6),
        Mooshroom(7),
        Wolf(8),
        Ocelot(9),
        Silverfish(10),
        Squid(11),
        Creeper(12),
        Enderman(13),
        Snowman(14),
        Skeleton(15),
        Witch(16),
        Blaze(17),
        Zombie(18),
        Slime(19),
        Magmacube(20),
        Villager(21),
        Golem(22),
        Bat(23),
        Dragon(24),
        Wither(25),
        Horse(26);
        
        final int value;
        private ShapeTypes(int value)
        {
            this.value = value;
        }
        public int getValue()
        {
            return value;
        }
        /**
         * cycleShape wraps at this number, so it must match the highest value or shapes above it
         * are never reached by cycling.
         */
        public static int max_value = 26;
        /**
         * Filled in the static block below, which runs after all constants exist.
         */
        private static final Map<Integer, ShapeTypes> intToTypeMap = new HashMap<Integer, ShapeTypes>();
        static
        {
            for (ShapeTypes type : ShapeTypes.values())
            {
                intToTypeMap.put(type.value, type);
            }
        }
        /**
         * Any int without a constant, such as 27 or -1, gives Player, so callers never get null.
         */
        public static ShapeTypes fromInt(int i)
        {
            ShapeTypes type = intToTypeMap.get(Integer.valueOf(i));
            if (type == null)
                return ShapeTypes.Player;
            return type;
        } 
        /**
         * Keyed by constant name in String order, which is case-sensitive; for example "Bat" sorts
         * before "Blaze", which sorts before "Chicken".
         */
        public static final SortedMap<String, ShapeTypes> sortedNameToTypeMap = new TreeMap<String, ShapeTypes>();
        static
        {
            for (ShapeTypes type : ShapeTypes.values())
                sortedNameToTypeMap.put(type.name(), type);
        }
    	
    }
	/**
	 * Small shapes put the eye 0.18 below the top of their box, e.g. Pig 0.9 - 0.18 = 0.72 and
	 * Sheep 1.1 - 0.18 = 0.92; a Slime with special 3 gets 1.8 - 0.18 = 1.62, the same as every
	 * other shape.
	 */
	public static float yOffset(ShapeShifterEntityPlayer par1)
	{
		switch (par1.CurrentShape())
        {
			case Slime:
			case Magmacube:
			case Pig:
			case Sheep:
			case Chicken:
			case Spider:
			case Silverfish:
			case Wolf:
			case Ocelot:
			case Bat:
			case Squid:
				return playerHeight(par1) - 0.18F;
			default:
				return 1.62F;
        }
	}
	/**
	 * Slime and Magmacube size comes from the special that setShape draws from 1 to 4: 1 and 2
	 * give 0.9, 3 and 4 give 1.8.
	 */
	public static float playerHeight(ShapeShifterEntityPlayer par1)
	{
		switch (par1.CurrentShape())
        {
			case Pig:
			case Chicken:
			case Bat:
			case Spider:
			case Squid:
			case Silverfish:
			case Wolf:
			case Ocelot:
				return 0.9F;
			case Sheep:
				return 1.1F;
			case Dragon:
			case Ghast:
				return 4.0F;
			case Enderman:
				return 2.8F;
			case Slime:
			case Magmacube:
				switch (par1.getCurrentShapeSpecial())
				{
					case 1:
					case 2:
						return 0.9F;
					default:
						return 1.8F;
				}
			default:
				return 1.8F;
        }
		
	}
	/**
	 * A Spider with special 1 is 0.6 wide and one with any other special is 1.2; setShape gives
	 * Spider 0 or 1.
	 */
	public static float playerWidth(ShapeShifterEntityPlayer par1)
	{
		switch (par1.CurrentShape())
        {
			case Slime:
			case Magmacube:
				switch (par1.getCurrentShapeSpecial())
				{
					case 1:
					case 2:
						return 0.6F;
					default:
						return 1.6F;
				}
			case Ghast:
			case Dragon:
				return 4.0F;
			case Spider:
				switch (par1.getCurrentShapeSpecial())
				{
					case 1:
						return 0.6F;
					default:
						return 1.2F;
				}
			default:
				return 0.6F;
        }
		
	}
	/**
	 * par1 true steps up and false steps down, wrapping at both ends: from 26 (Horse) up gives 0
	 * (Player), and from 0 down gives 26.
	 */
	public static void cycleShape(boolean par1, EntityPlayer par2)
	{
		int intCurrentShape = par2.getCurrentShapeAsInt();
		if (par1)
		{
			if (intCurrentShape == ShapeTypes.max_value)
            {
				intCurrentShape = 0;
            }
            else
            {
                intCurrentShape += 1;
            }
		}
        else if (intCurrentShape == 0)
        {
        	intCurrentShape = ShapeTypes.max_value;
        }
        else
        {
        	intCurrentShape -= 1;
        }
		setShape(intCurrentShape, par2);
	}
	/**
	 * The shape is stored first because the switch reads it back, and the special is set before
	 * resizePlayer because height and width depend on it. Ranges: Sheep 0 to one less than the
	 * fleece table length, Spider and Skeleton 0-1, Ocelot 0-3, Slime and Magmacube 1-4, Villager
	 * 0-5, Horse 0-4, every other shape 0. The random numbers come from the client world's
	 * generator.
	 */
	public static void setShape(Integer par1, EntityPlayer par2)
	{
		par2.setCurrentShapeAsInt(par1);
		switch (par2.CurrentShape())
        {
			case Sheep:
				par2.setCurrentShapeSpecial(Minecraft.getMinecraft().theWorld.rand.nextInt(EntitySheep.fleeceColorTable.length));
			break;
			case Spider:
				par2.setCurrentShapeSpecial(Minecraft.getMinecraft().theWorld.rand.nextInt(2));
			break;
			case Skeleton:
				par2.setCurrentShapeSpecial(Minecraft.getMinecraft().theWorld.rand.nextInt(2));
			break;
			case Ocelot:
				par2.setCurrentShapeSpecial(Minecraft.getMinecraft().theWorld.rand.nextInt(4));
			break;
			case Magmacube:
				par2.setCurrentShapeSpecial(Minecraft.getMinecraft().theWorld.rand.nextInt(4) + 1);
			break;
			case Slime:
				par2.setCurrentShapeSpecial(Minecraft.getMinecraft().theWorld.rand.nextInt(4) + 1);
			break;
			case Villager:
				par2.setCurrentShapeSpecial(Minecraft.getMinecraft().theWorld.rand.nextInt(6));
			break;
			case Horse:
				par2.setCurrentShapeSpecial(Minecraft.getMinecraft().theWorld.rand.nextInt(5));
			break;
			default:
				par2.setCurrentShapeSpecial(0);
				break;
        }
		resizePlayer(par2);
	}
	
	public static void resizePlayer(EntityPlayer par1)
	{
        // Only when the shape really changed while colliding is the player lifted by 55% of the
        // new height, e.g. 4.0 * 0.55 = 2.2 for Ghast, before the box is rebuilt from posY below.
        if (par1.isCollided && par1.prevShape != par1.getCurrentShapeAsInt())
        {
        	par1.posY += playerHeight(par1) * 0.55;
        }
			
		// Updated after the check, so calling again with the same shape does not lift the player a
		// second time.
		par1.prevShape = par1.getCurrentShapeAsInt();
                		
        // The old offset is saved before the new shape's offset replaces it.
        par1.prevY = par1.yOffset;
        par1.yOffset = yOffset(par1);
        // setSize runs first so the width and height fields read on the next two lines hold the
        // new shape's values.
        par1.setSize(playerWidth(par1), playerHeight(par1));
        float f = par1.width / 2.0F;
        float f1 = par1.height;

        // Rebuilds the box centred on posX/posZ, with its bottom at posY - yOffset + ySize and its
        // top one height above; a Pig gives half-width 0.3 and height 0.9.
        par1.boundingBox.setBounds(par1.posX - f, par1.posY - par1.yOffset + par1.ySize, par1.posZ - f, par1.posX + f, par1.posY - par1.yOffset + par1.ySize + f1, par1.posZ + f);

        par1.setSize(playerWidth(par1), playerHeight(par1));
        // Flight rights are refreshed from the new shape at the end of every resize.
        processAbilities(par1);
	}
	/**
	 * Creative players are left alone; others get allowFlying in the five flying shapes and lose
	 * both allowFlying and isFlying in any other shape, so leaving a flying shape mid-air stops
	 * the flight.
	 */
	public static void processAbilities(EntityPlayer par1)
	{
		switch (par1.CurrentShape())
        {
			case Bat:
			case Blaze:
			case Dragon:
			case Ghast:
			case Wither:
				if (!par1.capabilities.isCreativeMode)
	            {
	            	par1.capabilities.allowFlying = true;
	            } 
	        break;
			default:
				if (!par1.capabilities.isCreativeMode)
	            {
		            par1.capabilities.allowFlying = false;
		            par1.capabilities.isFlying = false; 
	            }
        }
	}
	/**
	 * Only the seven listed non-walking shapes return false; Player, Horse and any other unlisted
	 * shape fall to the default true.
	 */
	public static boolean hasFootSteps(EntityPlayer par1)
	{
		switch (par1.CurrentShape())
        {
			case Chicken:
			case Cow:
			case Creeper:
			case Enderman:
			case Golem:
			case Mooshroom:
			case Ocelot:
			case Pig:
			case Sheep:
			case Skeleton:
			case Snowman:
			case Spider:
			case Squid:
			case Villager:
			case Witch:
			case Wolf:
			case Zombie:
			case Silverfish:
				return true;
			case Bat:
			case Dragon:
			case Ghast:
			case Blaze:
			case Slime:
			case Magmacube:
			case Wither:
				return false;
			default:
				return true;
        }
	}
	public static void onLivingUpdate(EntityPlayer par1)
	{
		// Cleared first each call, so only the Magmacube, Dragon and Blaze branches and a Zombie
		// with special 1 leave it true.
		par1.isAirBorne = false;
        if (par1.CurrentShape() == ShapeTypes.Squid)
        {
        	// Holds the air supply at 300 on every call while in Squid shape.
        	par1.setAir(300);
        	boolean isinwater = par1.isInWater();
	        int blockid = par1.worldObj.getBlockId(MathHelper.floor_double(par1.posX), MathHelper.floor_double(par1.posY), MathHelper.floor_double(par1.posZ));
			// Both water blocks are checked directly as well, so standing with the block position
			// inside them also counts as being in water.
			if (blockid == Block.waterMoving.blockID || blockid == Block.waterStill.blockID) 
				isinwater = true;
	        // Each current value is copied into its paired previous field before being updated.
	        par1.field_70862_e = par1.field_70861_d;
	        par1.field_70860_g = par1.field_70859_f;
	        par1.field_70868_i = par1.field_70867_h;
	        par1.lastTentacleAngle = par1.tentacleAngle;
	        par1.field_70867_h += par1.field_70864_bA;
	        
	        // The phase wraps by 2π, and on a wrap there is a 1 in 10 chance of a new step of 0.2
	        // / (r + 1) with r in [0, 1), so between 0.1 and 0.2.
	        if (par1.field_70867_h > ((float)Math.PI * 2F))
	        {
	            par1.field_70867_h -= ((float)Math.PI * 2F);
	
	            if (par1.rand.nextInt(10) == 0)
	            {
	                par1.field_70864_bA = 1.0F / (par1.rand.nextFloat() + 1.0F) * 0.2F;
	            }
	        }
	
	        if (isinwater)
	        {
	            // During the first half of the cycle f = phase / π runs 0 to 1 and the angle is
	            // sin(f²π)·π/4; at phase π/2, f = 0.5 and the angle is about 0.56. Past f = 0.75
	            // both speeds reset to 1; before that one decays by 0.8 per call.
	            if (par1.field_70867_h < (float)Math.PI)
	            {
	                float f = par1.field_70867_h / (float)Math.PI;
	                par1.tentacleAngle = MathHelper.sin(f * f * (float)Math.PI) * (float)Math.PI * 0.25F;
	
	                if (f > 0.75D)
	                {
	                    par1.randomMotionSpeed = 1.0F;
	                    par1.field_70871_bB = 1.0F;
	                }
	                else
	                {
	                    par1.field_70871_bB *= 0.8F;
	                }
	            }
	            else
	            {
	                par1.tentacleAngle = 0.0F;
	                par1.randomMotionSpeed *= 0.9F;
	                par1.field_70871_bB *= 0.99F;
	            }
	
	            // Math.round counts vertical motion between -0.5 and just under 0.5 as zero, so
	            // only horizontal motion or faster vertical motion triggers this.
	            if (Math.round(par1.motionY) != 0 || par1.motionX != 0D || par1.motionZ != 0D)
	            {
	                float f1 = MathHelper.sqrt_double(par1.motionX * par1.motionX + par1.motionZ * par1.motionZ);
	                par1.field_70859_f += (float)Math.PI * par1.field_70871_bB * 1.5F;
	                // Eases 10% toward -atan2(horizontal speed, motionY) in degrees: straight up
	                // gives a target of 0, purely horizontal movement gives -90.
	                par1.field_70861_d += (-((float)Math.atan2((double)f1, par1.motionY)) * 180.0F / (float)Math.PI - par1.field_70861_d) * 0.1F;
	            }
	        }
	        else
	        {
	            par1.tentacleAngle = MathHelper.abs(MathHelper.sin(par1.field_70867_h)) * (float)Math.PI * 0.25F;
	            
	            // Out of water it eases 2% per call toward -90.
	            par1.field_70861_d = (float)(par1.field_70861_d + (-90F - par1.field_70861_d) * 0.02D);
	        }
        }
        
        // Chicken
        else if (par1.CurrentShape() == ShapeTypes.Chicken)
        {
            // Both previous-value fields are saved before they change.
            par1.field_70888_h = par1.field_70886_e;
            par1.field_70884_g = par1.destPos;
            boolean thisonground = par1.onGround;
            // A non-air block 0.5 below the feet also counts as ground.
            if (par1.worldObj.getBlockId(MathHelper.floor_double(par1.posX), MathHelper.floor_double(par1.posY - 0.5D), MathHelper.floor_double(par1.posZ)) != 0) 
            	thisonground = true;
            // destPos drops 0.3 on ground or rises 1.2 in the air, then is clamped to 0..1, so one
            // airborne call takes it from 0 straight to 1.
            par1.destPos = (float)(par1.destPos + (thisonground ? -1 : 4) * 0.3D); 
            if (par1.destPos < 0.0F)
            {
                par1.destPos = 0.0F;
            }
            if (par1.destPos > 1.0F)
            {
                par1.destPos = 1.0F;
            }
            // While airborne this is kept at least 1, then decays by 0.9 on every call.
            if (!par1.onGround && par1.field_70889_i < 1.0F)
            {
                par1.field_70889_i = 1.0F;
            }
            par1.field_70889_i *= 0.9D;
            // Each call while falling keeps only 60% of the downward speed, which slows the fall.
            if (par1.CurrentShape() == ShapeTypes.Chicken && !par1.onGround && par1.motionY < 0.0D)
            {
                par1.motionY *= 0.6D;
            }
            par1.field_70886_e += par1.field_70889_i * 2.0F;
            // Holding jump in the air with jumpTicks at 0 jumps again, at most twice before
            // landing, and jumpTicks = 10 spaces the jumps; the count resets only on the ground
            // with jump released and jumpTicks at 0.
            if (par1.isJumping && !par1.onGround && par1.chickenHasDoubleJumped < 2 && par1.jumpTicks == 0)
            {
            	par1.chickenHasDoubleJumped++;
            	par1.jump();
            	par1.jumpTicks = 10;
            }
            else if (!par1.isJumping && par1.onGround && par1.jumpTicks == 0)
    		{
        		par1.chickenHasDoubleJumped = 0;
    		}
        }
        // Wolf speed
        else if (par1.CurrentShape() == ShapeTypes.Wolf)
        {
        	// Only special 1 changes anything: sprinting multiplies speed by 3 and jump by 15,
        	// walking by 2 and 5. setShape always gives Wolf special 0, so this needs a special
        	// set another way, such as ReceivePacket.
        	if (par1.isSprinting())
        	{
	        	if (par1.getCurrentShapeSpecial() == 1)
		        {
	        		par1.movementSpeed *= 3.0D;
	        		par1.jumpSpeed *= 15.0D;
		        }
        	}
        	else
        	{
	        	if (par1.getCurrentShapeSpecial() == 1)
	        	{
	        		par1.movementSpeed *= 2.0D;
	        		par1.jumpSpeed *= 5.0D;
		        }
        	}
        }
        else if (par1.CurrentShape() == ShapeTypes.Magmacube)
        {
        	par1.isAirBorne = true;
        }
        // Dragon
        else if (par1.CurrentShape() == ShapeTypes.Dragon)
        {
            par1.isAirBorne = true;
            par1.updateDragonEnderCrystal();
    
            // A negative index marks an empty buffer: the first call fills every slot with the
            // current yaw and posY.
            if (par1.ringBufferIndex < 0)
            {
                for (int i = 0; i < par1.ringBuffer.length; ++i)
                {
                    par1.ringBuffer[i][0] = par1.rotationYaw;
                    par1.ringBuffer[i][1] = par1.posY;
                }
            }
    
            // The index advances and wraps to 0 at the end, and the newest sample overwrites the
            // oldest slot.
            if (++par1.ringBufferIndex == par1.ringBuffer.length)
            {
                par1.ringBufferIndex = 0;
            }
    
            par1.ringBuffer[par1.ringBufferIndex][0] = par1.rotationYaw;
            par1.ringBuffer[par1.ringBufferIndex][1] = par1.posY;
    
            float f1 = MathHelper.cos(par1.animTime * (float)Math.PI * 2.0F);
            float f = MathHelper.cos(par1.prevAnimTime * (float)Math.PI * 2.0F);
    
            // The wing sound plays when the cosine of the animation phase rises through -0.3
            // between the previous call and this one.
            if (f <= -0.3F && f1 >= -0.3F)
            {
                par1.worldObj.playSound(par1.posX, par1.posY, par1.posZ, "mob.enderdragon.wings", 0.2F, 0.8F + par1.rand.nextFloat() * 0.3F, false);
            }
    
            par1.prevAnimTime = par1.animTime;
            // Step = 0.2 / (horizontal speed · 10 + 1) · 2^motionY; horizontal speed 0.1 with
            // motionY 0 gives 0.2 / 2 · 1 = 0.1. With no horizontal motion at all the step is
            // fixed at 0.08.
            float scale = 0.2F / (MathHelper.sqrt_double(par1.motionX * par1.motionX + par1.motionZ * par1.motionZ) * 10.0F + 1.0F);
            scale *= (float)Math.pow(2.0D, par1.motionY);
    
            if (par1.motionX == 0D && par1.motionZ == 0D)
        		scale = 0.08F;
        
            par1.animTime += scale;
 	
        }
        else if (par1.CurrentShape() == ShapeTypes.Blaze)
        {
            par1.isAirBorne = true;
            // Two large-smoke particles per call, only when particleSetting is above 0, placed
            // within the box from posY - yOffset up one height.
            if (Minecraft.getMinecraft().gameSettings.particleSetting > 0)
        	{
            	for (int i = 0; i < 2; ++i)
            	{
            		par1.worldObj.spawnParticle("largesmoke", par1.posX + (par1.rand.nextDouble() - 0.5D) * par1.width, par1.posY - yOffset(par1) + par1.rand.nextDouble() * par1.height, par1.posZ + (par1.rand.nextDouble() - 0.5D) * par1.width, 0.0D, 0.0D, 0.0D);
            	}
        	}
        }
        else if (par1.CurrentShape() == ShapeTypes.Wither)
        {
            double d0;
            double d1;
            double d2;
            int i;
            // For both entries the current value is saved as previous, then field_82221_e is
            // updated by func_82204_b from renderYawOffset with 10.
            for (i = 0; i < 2; ++i)
            {
                par1.field_82218_g[i] = par1.field_82221_e[i];
                par1.field_82217_f[i] = par1.field_82220_d[i];
                par1.field_82221_e[i] = par1.func_82204_b(par1.field_82221_e[i], par1.renderYawOffset, 10.0F);
            }
            for (i = 0; i < 3; ++i)
            {
                d0 = par1.func_82214_u(i);
                d1 = par1.func_82208_v(i);
                d2 = par1.func_82213_w(i);
                // Three smoke particles, one per position from func_82214_u/v/w, jittered by a
                // Gaussian with standard deviation about 0.3 on each axis.
                par1.worldObj.spawnParticle("smoke", d0 + par1.rand.nextGaussian() * 0.30000001192092896D, d1 + par1.rand.nextGaussian() * 0.30000001192092896D, d2 + par1.rand.nextGaussian() * 0.30000001192092896D, 0.0D, 0.0D, 0.0D);
            }
        }
        else if (par1.CurrentShape() == ShapeTypes.Snowman)
        {
            // The four corners ±0.25 around the player (i = 0 gives -x -z, 1 gives +x -z, 2 gives
            // -x +z, 3 gives +x +z) at posY - 0.65 get snow where the block is air and snow can be
            // placed.
            for (int i = 0; i < 4; ++i)
            {
                int i1 = MathHelper.floor_double(par1.posX + (i % 2 * 2 - 1) * 0.25F);
                int l0 = MathHelper.floor_double(par1.posY - 0.649999976158142D);
                int i2 = MathHelper.floor_double(par1.posZ + (i / 2 % 2 * 2 - 1) * 0.25F);
                if (par1.worldObj.getBlockId(i1, l0, i2) == 0 && Block.snow.canPlaceBlockAt(par1.worldObj, i1, l0, i2))
                {
                    par1.worldObj.setBlock(i1, l0, i2, Block.snow.blockID);
                }
            }
        }
        else if (par1.CurrentShape() == ShapeTypes.Zombie)
        {
	        // Burning is checked only by day, on the server, and for any special except 1; at full
	        // brightness the chance is (1.0 - 0.4) · 2 / 30 = 4% per call, and only under open
	        // sky. Special 1 never burns and is airborne at any time.
	        if (par1.worldObj.isDaytime() && !par1.worldObj.isRemote && par1.getCurrentShapeSpecial() != 1)
	        {
	            float f = par1.getBrightness(1.0F);
	
	            if (f > 0.5F && par1.rand.nextFloat() * 30.0F < (f - 0.4F) * 2.0F && par1.worldObj.canBlockSeeTheSky(MathHelper.floor_double(par1.posX), MathHelper.floor_double(par1.posY), MathHelper.floor_double(par1.posZ)))
	            {
	                par1.setFire(8);
	            }
	        }
	        else if (par1.getCurrentShapeSpecial() == 1)
	        {
	        	par1.isAirBorne = true;
	        }
        }
	}
	/**
	 * Liquids and cake give false; every other block, and null, give true.
	 */
	public static boolean cameraReact(Block block)
	{
		boolean flag = true;
		if (block instanceof BlockLiquid || block instanceof BlockCake)
			flag = false;
		return flag;
	}
	public static void SendPacket(EntityPlayer par3EntityPlayer)
	{
		// Each int is written big-endian, ByteBuffer's default, into its own 4-byte array.
		byte[] shapeBytes = ByteBuffer.allocate(4).putInt(par3EntityPlayer.getCurrentShapeAsInt()).array();
		byte[] entityIdBytes = ByteBuffer.allocate(4).putInt(par3EntityPlayer.entityId).array();
        byte[] specialBytes = ByteBuffer.allocate(4).putInt(par3EntityPlayer.getCurrentShapeSpecial()).array();
        byte[] abilityBytes = ByteBuffer.allocate(4).putInt(par3EntityPlayer.getExtraAbility()).array();
        // The payload is 16 bytes in the fixed order shape, entity id, special, ability, which
        // ReceivePacket must read in the same order.
        byte[] z = concat(concat(concat(shapeBytes, entityIdBytes), specialBytes), abilityBytes);
        // A server player sends to its own client; anything else is cast to the client player and
        // queued to the server.
        if (par3EntityPlayer instanceof EntityPlayerMP)
			((EntityPlayerMP)par3EntityPlayer).playerNetServerHandler.sendPacketToPlayer(new Packet250CustomPayload("SS|ShapeShift", z));
		else
			((EntityClientPlayerMP)par3EntityPlayer).sendQueue.addToSendQueue(new Packet250CustomPayload("SS|ShapeShift", z));
	}
	/**
	 * The receiving side of SendPacket: reads the four ints in the order they were written and
	 * sets them on the player with that entity id in this side's world. The server hands the
	 * same payload on to every other player.
	 */
	public static void ReceivePacket(Packet250CustomPayload par1Packet, World par2World)
	{
		// Reads big-endian to match SendPacket; a payload under 16 bytes throws
		// BufferUnderflowException at the first missing int.
		ByteBuffer buffer = ByteBuffer.wrap(par1Packet.data);
		int shape = buffer.getInt();
		int entityId = buffer.getInt();
		int special = buffer.getInt();
		int ability = buffer.getInt();
		Entity entity = par2World.getEntityByID(entityId);

		// An unknown id or a non-player entity sets nothing, but the server still relays the
		// packet below.
		if (entity instanceof EntityPlayer)
		{
			EntityPlayer player = (EntityPlayer)entity;
			player.setCurrentShapeAsInt(shape);
			player.setCurrentShapeSpecial(special);
			player.setExtraAbility(ability);
		}

		if (!par2World.isRemote)
		{
			// The unchanged packet goes to every other player, and the sender is skipped by entity
			// id.
			for (EntityPlayer player : par2World.playerEntities)
			{
				if (player.entityId != entityId)
				{
					((EntityPlayerMP)player).playerNetServerHandler.sendPacketToPlayer(par1Packet);
				}
			}
		}
	}
	/**
	 * Returns a new array holding A then B; the three nested calls in SendPacket join four 4-byte
	 * arrays into 16 bytes.
	 */
	public static byte[] concat(byte[] A, byte[] B)
	{
	      int aLen = A.length;
	      int bLen = B.length;
	      byte[] C= new byte[aLen+bLen];
	      System.arraycopy(A, 0, C, 0, aLen);
	      System.arraycopy(B, 0, C, aLen, bLen);
	      return C;
	}
	
    public static void RenderShapeShifterEndermanParticles(EntityPlayer source, EntityPlayer localplayer, double targetX, double targetY, double targetZ)
    {
    	// 128 particles are spread evenly from the source to the target: progress is i / 127, so i
    	// = 0 sits at the start and i = 127 at the target.
    	short particlelength = 128;
        double startX = source.posX;
        double startY = source.posY - source.height;
        double startZ = source.posZ;

        for (int i = 0; i < particlelength; ++i)
        {
            double progress = i / (particlelength - 1.0D);
            float velocityX = (source.rand.nextFloat() - 0.5F) * 0.2F;
            float velocityY = (source.rand.nextFloat() - 0.5F) * 0.2F;
            float velocityZ = (source.rand.nextFloat() - 0.5F) * 0.2F;
            // Each point is jittered by up to one width either side horizontally and up to one
            // height downward vertically, from a start one height below posY.
            double particleX = startX + (targetX - startX) * progress + (source.rand.nextDouble() - 0.5D) * source.width * 2.0D;
            double particleY = startY + (targetY - startY) * progress + source.rand.nextDouble() * source.height - source.height;
            double particleZ = startZ + (targetZ - startZ) * progress + (source.rand.nextDouble() - 0.5D) * source.width * 2.0D;
            localplayer.worldObj.spawnParticle("portal", particleX, particleY, particleZ, velocityX, velocityY, velocityZ);
        }
        
        // The sound is played through the local player, not the source.
        localplayer.playSound("mob.endermen.portal", 1.0F, 1.0F);

    }

	
}
