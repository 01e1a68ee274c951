package unnamed;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Random;

/**
 * Right-click ability that depends on the holder's current shape. Each use swings and costs one
 * point of the 1000 durability.
 */
public class ItemShiftingAbilityRod extends Item
{
    public ItemShiftingAbilityRod(int par1)
    {
        super(par1);
        this.setMaxDamage(1000);
        this.setMaxStackSize(1);
        this.setCreativeTab(CreativeTabs.tabMisc);
    }

    @Override
	public boolean isFull3D()
    {
        return true;
    }

    @Override
	public boolean shouldRotateAroundWhenRendering()
    {
        return true;
    }

    @Override
	public ItemStack onItemRightClick(ItemStack par1ItemStack, World par2World, EntityPlayer par3EntityPlayer)
    {
        par3EntityPlayer.swingItem();
        // Swing and damage come before the side check, so they run on both client and server.
        par1ItemStack.damageItem(1, par3EntityPlayer);
		// Read before any toggle. Nonzero means the special is on now, so the message announces
		// going back to normal.
		int oldval = par3EntityPlayer.getCurrentShapeSpecial();

		// Everything below runs on the server only. The client stops after the swing.
		if(par2World.isRemote)
		{
			return par1ItemStack;
		}
		
        
        // Every case returns the same stack. Abilities act only through side effects.
        switch(par3EntityPlayer.CurrentShape())
        {
	        case Wolf:
                if(oldval != 0)
                {
                	par3EntityPlayer.addChatMessage("Back to normal.");
                }else{
                	par3EntityPlayer.addChatMessage("Ludicrious Speed Activated!");
                }
                ToggleSpecial(par3EntityPlayer);
                return par1ItemStack;	    
	        case Zombie:
                if(oldval != 0)
                {
                	par3EntityPlayer.addChatMessage("Back to normal.");
                }else{
                	par3EntityPlayer.addChatMessage("Zombie Pigman Activated!");
                }
                ToggleSpecial(par3EntityPlayer);
                return par1ItemStack;	    
	        case Player:
                if(oldval != 0)
                {
                	par3EntityPlayer.addChatMessage("Back to normal.");
                }else{
                	par3EntityPlayer.addChatMessage("Herobrine Activated!");
                }
                ToggleSpecial(par3EntityPlayer);
                return par1ItemStack;
	        case Sheep:
		        {
			        // The wool's metadata is the current shape special value.
			        ItemStack wool = new ItemStack(Block.cloth.blockID, 1, par3EntityPlayer.getCurrentShapeSpecial());
			        SpawnItem(par1ItemStack, par2World, par3EntityPlayer, wool);
		            return par1ItemStack;
		        }
	        
	        case Pig:
		        {
			        ItemStack meat = new ItemStack(Item.porkRaw);
			        SpawnItem(par1ItemStack, par2World, par3EntityPlayer, meat);
		            return par1ItemStack;
		        }
	        case Cow:
		        {
			        ItemStack meat = new ItemStack(Item.beefRaw);
			        SpawnItem(par1ItemStack, par2World, par3EntityPlayer, meat);
		            return par1ItemStack;
		        }
	        case Squid:
		        {
			        ItemStack ink = new ItemStack(Item.dyePowder);
			        SpawnItem(par1ItemStack, par2World, par3EntityPlayer, ink);
		            return par1ItemStack;
		        }
	        case Mooshroom:
		        {
	        		ItemStack mushroom = null;
	        		
	        		// Red or brown on a coin flip.
	        		if(par3EntityPlayer.rand.nextBoolean())
			        {
	        			mushroom = new ItemStack(Block.mushroomRed.blockID, 1, 0);
			        }else{
	        			mushroom = new ItemStack(Block.mushroomBrown.blockID, 1, 0);
			        }
	        		
			        SpawnItem(par1ItemStack, par2World, par3EntityPlayer, mushroom);
		            return par1ItemStack;
		        }
	        case Skeleton:
	        	// Pitch is 0.4 divided by 0.8 to 1.2, so about 0.33 to 0.5.
	        	par2World.playSoundAtEntity(par3EntityPlayer, "random.bow", 0.5F, 0.4F / (itemRand.nextFloat() * 0.4F + 0.8F));
	            ShootArrow(par2World, par3EntityPlayer);
	        	return par1ItemStack;
	        	
	        case Snowman:
	        {
	        	par2World.playSoundAtEntity(par3EntityPlayer, "random.bow", 0.5F, 0.4F / (itemRand.nextFloat() * 0.4F + 0.8F));
	            EntitySnowball var17 = new EntitySnowball(par2World, par3EntityPlayer);
	            par2World.spawnEntityInWorld(var17);
	        	return par1ItemStack;
	        }
	        case Chicken:
	        {
	        	par2World.playSoundAtEntity(par3EntityPlayer, "random.bow", 0.5F, 0.4F / (itemRand.nextFloat() * 0.4F + 0.8F));
	        	EntityEgg egg = new EntityEgg(par2World, par3EntityPlayer);
	            par2World.spawnEntityInWorld(egg);
	        	return par1ItemStack;
	        }
	        // There is no break here. Ghast plays its sound, then falls through to fire the same
	        // fireball as Dragon and Blaze.
	        case Ghast:
	        	par2World.playAuxSFX((EntityPlayer)null, 1007, (int)par3EntityPlayer.posX, (int)par3EntityPlayer.posY, (int)par3EntityPlayer.posZ, 0);

	        case Dragon:
	        case Blaze:
	        	ShootLargeFireball(par1ItemStack, par2World, par3EntityPlayer);
	        	return par1ItemStack;
	        	
	        case Spider:
			{
				// The ray starts one block above the player's position and runs 1000 blocks along
				// the look. Only a block hit counts. The cases below repeat this setup.
				Vec3 var44 = par3EntityPlayer.getPosition(1.0F);
				var44.yCoord += 1;
				Vec3 var55 = par3EntityPlayer.getLook(1.0F);
				Vec3 var66 = var44.addVector(var55.xCoord * 1000, var55.yCoord * 1000, var55.zCoord * 1000);
		        
		        MovingObjectPosition objectMouseOver = par2World.rayTraceBlocks(var44, var66);

		        ItemStack web = new ItemStack(Block.web);

				ItemBlock var16 = (ItemBlock)Item.itemsList[Block.web.blockID];
		        
		        if(objectMouseOver != null && objectMouseOver.typeOfHit == EnumMovingObjectType.TILE)
		        {
			        int var5 = objectMouseOver.blockX;
			        int var6 = objectMouseOver.blockY;
			        int var7 = objectMouseOver.blockZ;
	
					if(var16.canPlaceItemBlockOnSide(par3EntityPlayer.worldObj, var5, var6, var7, objectMouseOver.sideHit, par3EntityPlayer, web))
					{
						Block var12 = Block.blocksList[Block.web.blockID];
			
						// The web goes in the cell next to the face that was hit. Sides 0 to 5
						// step -y, +y, -z, +z, -x, +x.
						if (objectMouseOver.sideHit == 0)
						{
							--var6;
						}
			
						if (objectMouseOver.sideHit == 1)
						{
							++var6;
						}
			
						if (objectMouseOver.sideHit == 2)
						{
							--var7;
						}
			
						if (objectMouseOver.sideHit == 3)
						{
							++var7;
						}
			
						if (objectMouseOver.sideHit == 4)
						{
							--var5;
						}
			
						if (objectMouseOver.sideHit == 5)
						{
							++var5;
						}
			
						// The place sound plays only if the block was actually set.
						if (par3EntityPlayer.worldObj.setBlock(var5, var6, var7, Block.web.blockID, 0, 3))
						{
							par3EntityPlayer.worldObj.playSoundEffect(var5 + 0.5F, var6 + 0.5F, var7 + 0.5F, var12.stepSound.getPlaceSound(), (var12.stepSound.getVolume() + 1.0F) / 2.0F, var12.stepSound.getPitch() * 0.8F);
						}
			
						return par1ItemStack;
					}
		        }
		        
		        return par1ItemStack;
			}
	        
	        case Silverfish:
			{
				Vec3 var441 = par3EntityPlayer.getPosition(1.0F);
				var441.yCoord += 1;
				Vec3 var551 = par3EntityPlayer.getLook(1.0F);
				Vec3 var661 = var441.addVector(var551.xCoord * 1000, var551.yCoord * 1000, var551.zCoord * 1000);
		        
		        MovingObjectPosition objectMouseOver = par2World.rayTraceBlocks(var441, var661);
		        
		        if(objectMouseOver != null && objectMouseOver.typeOfHit == EnumMovingObjectType.TILE)
		        {
			        int var5 = objectMouseOver.blockX;
			        int var6 = objectMouseOver.blockY;
			        int var7 = objectMouseOver.blockZ;
			        
			        World par1World = par3EntityPlayer.worldObj;
			        EntitySilverfish var61 = new EntitySilverfish(par1World);
			        // Placed at the hit block's integer corner, with no offset to the block
			        // centre.
			        var61.setLocationAndAngles(var5, var6, var7, 0.0F, 0.0F);
			        par1World.spawnEntityInWorld(var61);
			        var61.spawnExplosionParticle();
		        }
		        
		        return par1ItemStack;
			}
	        
	        case Enderman:
			{
				Vec3 var4411 = par3EntityPlayer.getPosition(1.0F);
				var4411.yCoord += 1;
				Vec3 var5511 = par3EntityPlayer.getLook(1.0F);
				Vec3 var6611 = var4411.addVector(var5511.xCoord * 1000, var5511.yCoord * 1000, var5511.zCoord * 1000);
		        
		        MovingObjectPosition objectMouseOver = par2World.rayTraceBlocks(var4411, var6611);
		        if(objectMouseOver != null && objectMouseOver.typeOfHit == EnumMovingObjectType.TILE)
		        {
			        int var5 = objectMouseOver.blockX;
			        int var6 = objectMouseOver.blockY;
			        int var7 = objectMouseOver.blockZ;

			        // The cast relies on the client having returned earlier, so only the server
			        // player reaches here.
			        EntityPlayerMP var3 = (EntityPlayerMP)par3EntityPlayer;
			        
			        if (!var3.playerNetServerHandler.connectionClosed)
			        {
			            // Lands 1.2 above the hit block's y. Fall distance is cleared so the
			            // teleport deals no fall damage.
			            var3.setPositionAndUpdate(var5, var6 + 1.2F, var7);
			            var3.fallDistance = 0.0F;
			            return par1ItemStack;
			        }
			        
		        	int i = 1;
		        }
		        
		        return par1ItemStack;
			}
	        
	        case Creeper:
			{
				Vec3 var441 = par3EntityPlayer.getPosition(1.0F);
				var441.yCoord += 1;
				Vec3 var551 = par3EntityPlayer.getLook(1.0F);
				Vec3 var661 = var441.addVector(var551.xCoord * 1000, var551.yCoord * 1000, var551.zCoord * 1000);
		        
		        MovingObjectPosition objectMouseOver = par2World.rayTraceBlocks(var441, var661);
		        
		        if(objectMouseOver != null && objectMouseOver.typeOfHit == EnumMovingObjectType.TILE)
		        {
			        int var5 = objectMouseOver.blockX;
			        int var6 = objectMouseOver.blockY;
			        int var7 = objectMouseOver.blockZ;
			        
			        float explosionRadius = 4;

					// Radius 4 explosion at the hit block with no source entity.
					par2World.createExplosion((Entity)null, var5, var6, var7, explosionRadius, true);
		        }
		        
		        return par1ItemStack;
			}
	        
	        case Witch:
	        {
				par2World.playSoundAtEntity(par3EntityPlayer, "random.bow", 0.5F, 0.4F / (itemRand.nextFloat() * 0.4F + 0.8F));
	            EntityPotion var17 = new EntityPotion(par3EntityPlayer.worldObj, par3EntityPlayer, 32732);
	            par2World.spawnEntityInWorld(var17);
				return par1ItemStack;
	        }
	        
	        case Ocelot:
			{
				Vec3 var441 = par3EntityPlayer.getPosition(1.0F);
				var441.yCoord += 1;
				Vec3 var551 = par3EntityPlayer.getLook(1.0F);
				Vec3 var661 = var441.addVector(var551.xCoord * 1000, var551.yCoord * 1000, var551.zCoord * 1000);
		        
		        MovingObjectPosition objectMouseOver = par2World.rayTraceBlocks(var441, var661);
		        
		        if(objectMouseOver != null && objectMouseOver.typeOfHit == EnumMovingObjectType.TILE)
		        {
			        int var5 = objectMouseOver.blockX;
			        int var6 = objectMouseOver.blockY;
			        int var7 = objectMouseOver.blockZ;
			        
			        World par1World = par3EntityPlayer.worldObj;
			        EntityOcelot var61 = new EntityOcelot(par1World);
			        var61.setLocationAndAngles(var5, var6, var7, 0.0F, 0.0F);
			        
			        while (var61.getCanSpawnHere())
			        {
			        	var5 += par3EntityPlayer.rand.nextInt(2);
			        	var6 += par3EntityPlayer.rand.nextInt(2);
			        	var7 += par3EntityPlayer.rand.nextInt(2);
			        	var61.setLocationAndAngles(var5, var6, var7, 0.0F, 0.0F);
			        }
			        
			        par1World.spawnEntityInWorld(var61);
			        
			        // Eight draws in nine give a tamed, sitting, named ocelot owned by the player.
			        // The ninth spawns untamed with growing age -24000.
			        if(par1World.rand.nextInt(9) != 0)
			        {
				        var61.setTamed(true);
				        // Skin is 1, 2 or 3.
				        var61.setTameSkin(1 + var61.worldObj.rand.nextInt(3));
				        var61.setOwner(par3EntityPlayer.username);
				        var61.setSitting(true);
				        
				        // name the cat after a random line of the bundled name list
				        InputStream input = getClass().getResourceAsStream("/assets/minecraft/CatNames.txt");
				        InputStreamReader inputReader = new InputStreamReader(input);
				        BufferedReader br = new BufferedReader(inputReader);
				        // desiredLine is drawn from 0 to 107. The loop stops with theLine
				        // holding that zero-based line. If the file is shorter, theLine ends as
				        // null.
				        int numLines = 108;
				        Random r = new Random();
				        int desiredLine = r.nextInt(numLines);
				        String theLine = "";
				        int lineCtr = 0;
				        
				        try
				        {
				        	while ((theLine = br.readLine()) != null && lineCtr != desiredLine)
				        	{
				        		lineCtr++;
				        	}
				        	br.close();
				        }
				        catch (IOException e)
				        {
				        	e.printStackTrace();
				        }
				        
				        var61.setCustomNameTag(theLine);
				        var61.worldObj.setEntityState(var61, (byte)7);
			        }else{
				        var61.setGrowingAge(-24000);
			        }
			        
			        var61.spawnExplosionParticle();
		        }
		        
		        return par1ItemStack;
			}
	        
	        case Slime:
			{
				Vec3 var441 = par3EntityPlayer.getPosition(1.0F);
				var441.yCoord += 1;
				Vec3 var551 = par3EntityPlayer.getLook(1.0F);
				Vec3 var661 = var441.addVector(var551.xCoord * 1000, var551.yCoord * 1000, var551.zCoord * 1000);
		        
		        MovingObjectPosition objectMouseOver = par2World.rayTraceBlocks(var441, var661);
		        
		        if(objectMouseOver != null && objectMouseOver.typeOfHit == EnumMovingObjectType.TILE)
		        {
			        int var5 = objectMouseOver.blockX;
			        int var6 = objectMouseOver.blockY;
			        int var7 = objectMouseOver.blockZ;
			        
			        World par1World = par3EntityPlayer.worldObj;
			        EntitySlime var61 = new EntitySlime(par1World);
			        var61.setLocationAndAngles(var5, var6, var7, 0.0F, 0.0F);
			        
			        while(var61.getCanSpawnHere())
			        {
			        	var5 += par3EntityPlayer.rand.nextInt(2);
			        	var6 += par3EntityPlayer.rand.nextInt(2);
			        	var7 += par3EntityPlayer.rand.nextInt(2);
			        	var61.setLocationAndAngles(var5, var6 + 0.5, var7, 0.0F, 0.0F);
			        }
			        
			        par1World.spawnEntityInWorld(var61);
			        
			        var61.spawnExplosionParticle();
		        }
		        
		        return par1ItemStack;
			}
	        
	        case Magmacube:
			{
				Vec3 var441 = par3EntityPlayer.getPosition(1.0F);
				var441.yCoord += 1;
				Vec3 var551 = par3EntityPlayer.getLook(1.0F);
				Vec3 var661 = var441.addVector(var551.xCoord * 1000, var551.yCoord * 1000, var551.zCoord * 1000);
		        
		        MovingObjectPosition objectMouseOver = par2World.rayTraceBlocks(var441, var661);
		        
		        if(objectMouseOver != null && objectMouseOver.typeOfHit == EnumMovingObjectType.TILE)
		        {
			        int var5 = objectMouseOver.blockX;
			        int var6 = objectMouseOver.blockY;
			        int var7 = objectMouseOver.blockZ;
			        
			        World par1World = par3EntityPlayer.worldObj;
					par1World.playSoundEffect(var5 + 0.5D, var6 + 0.5D, var7 + 0.5D, "fire.ignite", 1.0F, itemRand.nextFloat() * 0.4F + 0.8F);
					
			        // Covers the 3x3x3 cube around the hit block, placing fire only where the
			        // block id is 0.
			        for(int i = -1; i < 2; i++)
			        {
			        	for(int j = -1; j < 2; j++)
				        {
				        	for(int k = -1; k < 2; k++)
					        {
					        	int var11 = par1World.getBlockId(var5 + i, var6 + j, var7 + k);
					        	
					        	if (var11 == 0)
					        	{
					        		par1World.setBlock(var5 + i, var6 + j, var7 + k, Block.fire.blockID);
					        	}
					        }
				        }
			        }
			        
		        }
		        
		        return par1ItemStack;
			}
	        
	        case Villager:
	        {
	        	int itemId;
	        	
	        	// Nine draws in ten give an id from 318 to 382. One in ten gives 256 to 317.
	        	if(par2World.rand.nextInt(10) > 0)
	        	{
	        		itemId = par2World.rand.nextInt(65) + 318;
	        	}else{
	        		itemId = par2World.rand.nextInt(62) + 256;
	        	}
	        	
	        	ItemStack anything = new ItemStack(itemId, 1, 0);
		        SpawnItem(par1ItemStack, par2World, par3EntityPlayer, anything);
		        
		        return par1ItemStack;
	        }
	        
	        case Golem:
			{
				Vec3 var441 = par3EntityPlayer.getPosition(1.0F);
				var441.yCoord += 1;
				Vec3 var551 = par3EntityPlayer.getLook(1.0F);
				Vec3 var661 = var441.addVector(var551.xCoord * 1000, var551.yCoord * 1000, var551.zCoord * 1000);
		        
		        MovingObjectPosition objectMouseOver = par2World.rayTraceBlocks(var441, var661);
		        
		        if(objectMouseOver != null && objectMouseOver.typeOfHit == EnumMovingObjectType.TILE)
		        {
			        int var5 = objectMouseOver.blockX;
			        int var6 = objectMouseOver.blockY;
			        int var7 = objectMouseOver.blockZ;
			        
			        World par1World = par3EntityPlayer.worldObj;
			        EntityIronGolem var61 = new EntityIronGolem(par1World);
			        var61.setLocationAndAngles(var5, var6, var7, 0.0F, 0.0F);
			        
			        while(!var61.getCanSpawnHere())
			        {
			        	var5 += par3EntityPlayer.rand.nextInt(2);
			        	var6 += par3EntityPlayer.rand.nextInt(2);
			        	var7 += par3EntityPlayer.rand.nextInt(2);
			        	var61.setLocationAndAngles(var5, var6 + 0.5, var7, 0.0F, 0.0F);
			        }
			        
			        // Raised one block after the placement loop and before spawning.
			        var61.setPosition(var61.posX, var61.posY + 1, var61.posZ);
			        
			        par1World.spawnEntityInWorld(var61);
			        
			        var61.spawnExplosionParticle();
		        }
		        
		        return par1ItemStack;
			}
	        
	        case Bat:
	        {
                if(oldval != 0)
                {
                	par3EntityPlayer.addChatMessage("Back to normal.");
                }else{
                	par3EntityPlayer.addChatMessage("Vampire Mode Activated!");
                }
                ToggleSpecial(par3EntityPlayer);
                return par1ItemStack;
	        }
        
	        case Wither:
	        {
	        	ShootWitherSkull(par1ItemStack, par2World, par3EntityPlayer);
	        	return par1ItemStack;
	        }
        
	        case Horse:
	        {
	        	// The extra ability value cycles 0, 1, 2, 3, then back to 0.
	        	CycleExtra(par3EntityPlayer, 3);
	        	return par1ItemStack;
	        }
	        
	        default:
	        	par3EntityPlayer.addChatMessage("No ability yet for this shape! Updates coming soon!");
	        	return par1ItemStack;
        }

    }
    
	/**
	 * The fireball starts 4 blocks ahead along the look's horizontal part, at half the player's
	 * height. It heads along the player's yaw and pitch at speed 3.
	 */
	private void ShootLargeFireball(ItemStack par1ItemStack, World par2World, EntityPlayer par3EntityPlayer)
    {
		EntityPlayer me = par3EntityPlayer;
        EntityLargeFireball var17 = new EntityLargeFireball(me.worldObj);

        double var18 = 4.0D;
        Vec3 var20 = me.getLook(1.0F);
        var17.setLocationAndAngles(me.posX + var20.xCoord * var18, me.posY + me.height / 2.0F, me.posZ + var20.zCoord * var18, me.rotationYaw, me.rotationPitch);
        // Yaw 0 and pitch 0 give motion (0, 0, 1). setThrowableHeading then rescales this unit
        // vector.
        var17.motionX = (double)(-MathHelper.sin(var17.rotationYaw / 180.0F * (float)Math.PI) * MathHelper.cos(var17.rotationPitch / 180.0F * (float)Math.PI));
        var17.motionZ = (double)(MathHelper.cos(var17.rotationYaw / 180.0F * (float)Math.PI) * MathHelper.cos(var17.rotationPitch / 180.0F * (float)Math.PI));
        var17.motionY = (double)(-MathHelper.sin(var17.rotationPitch / 180.0F * (float)Math.PI));
        this.setThrowableHeading(var17.motionX, var17.motionY, var17.motionZ, 3, 1.0F, var17);

        // 2 or 3.
        var17.field_92057_e = 2 + me.rand.nextInt(2);

        var17.accelerationY = -0.02D;

        var17.shootingEntity = me;

        par2World.playAuxSFX((EntityPlayer)null, 1008, (int)me.posX, (int)me.posY, (int)me.posZ, 0);
        par2World.spawnEntityInWorld(var17);
    }
	
	/**
	 * Same launch as ShootLargeFireball. The skull is made invulnerable on a coin flip.
	 */
	private void ShootWitherSkull(ItemStack par1ItemStack, World par2World, EntityPlayer par3EntityPlayer)
    {
		EntityPlayer me = par3EntityPlayer;
        ShapeShifterEntityWitherSkull var17 = new ShapeShifterEntityWitherSkull(me.worldObj);

        double var18 = 4.0D;
        Vec3 var20 = me.getLook(1.0F);
        var17.setLocationAndAngles(me.posX + var20.xCoord * var18, me.posY + me.height / 2.0F, me.posZ + var20.zCoord * var18, me.rotationYaw, me.rotationPitch);
        var17.motionX = (double)(-MathHelper.sin(var17.rotationYaw / 180.0F * (float)Math.PI) * MathHelper.cos(var17.rotationPitch / 180.0F * (float)Math.PI));
        var17.motionZ = (double)(MathHelper.cos(var17.rotationYaw / 180.0F * (float)Math.PI) * MathHelper.cos(var17.rotationPitch / 180.0F * (float)Math.PI));
        var17.motionY = (double)(-MathHelper.sin(var17.rotationPitch / 180.0F * (float)Math.PI));
        
        this.setThrowableHeading(var17.motionX, var17.motionY, var17.motionZ, 3.0F, 1.0F, var17);
        
        var17.setInvulnerable(par3EntityPlayer.worldObj.rand.nextBoolean());
        var17.accelerationY = -0.02D;
        var17.shootingEntity = me;

        par2World.playAuxSFX((EntityPlayer)null, 1008, (int)me.posX, (int)me.posY, (int)me.posZ, 0);
        par2World.spawnEntityInWorld(var17);
    }
	
	/**
	 * Arrow with the same 4-block lead and speed 3, but without a sound.
	 */
	private void ShootArrow(World par2World, EntityPlayer par3EntityPlayer)
	{
		EntityPlayer me = par3EntityPlayer;
		EntityArrow var17 = new EntityArrow(me.worldObj);
        
        double var18 = 4.0D;
        Vec3 var20 = me.getLook(1.0F);
        var17.setLocationAndAngles(me.posX + var20.xCoord * var18, me.posY + me.height / 2.0F, me.posZ + var20.zCoord * var18, me.rotationYaw, me.rotationPitch);
        var17.motionX = (double)(-MathHelper.sin(var17.rotationYaw / 180.0F * (float)Math.PI) * MathHelper.cos(var17.rotationPitch / 180.0F * (float)Math.PI));
        var17.motionZ = (double)(MathHelper.cos(var17.rotationYaw / 180.0F * (float)Math.PI) * MathHelper.cos(var17.rotationPitch / 180.0F * (float)Math.PI));
        var17.motionY = (double)(-MathHelper.sin(var17.rotationPitch / 180.0F * (float)Math.PI));
        setThrowableHeading(var17.motionX, var17.motionY, var17.motionZ, 3.0F, 1.0F, var17);
        
        var17.shootingEntity = me;
        
        par2World.spawnEntityInWorld(var17);
	}
	
    /**
     * Normalizes the direction, adds Gaussian jitter scaled by par8 and scales the result to
     * length par7. It then sets yaw and pitch from that velocity so the entity faces its motion.
     * Callers pass vectors built from yaw and pitch, so var9 is about 1.
     */
    private void setThrowableHeading(double par1, double par3, double par5, float par7, float par8, Entity ent1)
    {
        float var9 = MathHelper.sqrt_double(par1 * par1 + par3 * par3 + par5 * par5);
        par1 /= (double)var9;
        par3 /= (double)var9;
        par5 /= (double)var9;
        par1 += ent1.rand.nextGaussian() * 0.007499999832361937D * (double)par8;
        par3 += ent1.rand.nextGaussian() * 0.007499999832361937D * (double)par8;
        par5 += ent1.rand.nextGaussian() * 0.007499999832361937D * (double)par8;
        par1 *= (double)par7;
        par3 *= (double)par7;
        par5 *= (double)par7;
        ent1.motionX = par1;
        ent1.motionY = par3;
        ent1.motionZ = par5;
        float var10 = MathHelper.sqrt_double(par1 * par1 + par5 * par5);
        // Example: motion (0, 0, 3) gives yaw 0 and pitch 0. Both prev and current rotation are
        // set so the first frame does not swing.
        ent1.prevRotationYaw = ent1.rotationYaw = (float)(Math.atan2(par1, par5) * 180.0D / Math.PI);
        ent1.prevRotationPitch = ent1.rotationPitch = (float)(Math.atan2(par3, (double)var10) * 180.0D / Math.PI);
    }
    
	/**
	 * Throws the item from 0.3 below eye height along the look at 0.3, plus 0.1 upward. It adds up
	 * to 0.02 of random horizontal drift and up to ±0.1 vertically. Pickup is blocked for 40
	 * ticks.
	 */
	private void SpawnItem(ItemStack par1ItemStack, World par2World, EntityPlayer par3EntityPlayer, ItemStack thisitem)
	{
		EntityItem var3 = new EntityItem(par3EntityPlayer.worldObj, par3EntityPlayer.posX, par3EntityPlayer.posY - 0.30000001192092896D + par3EntityPlayer.getEyeHeight(), par3EntityPlayer.posZ, thisitem);
        var3.delayBeforeCanPickup = 40;
        float var4 = 0.1F;
        var4 = 0.3F;
        var3.motionX = (double)(-MathHelper.sin(par3EntityPlayer.rotationYaw / 180.0F * (float)Math.PI) * MathHelper.cos(par3EntityPlayer.rotationPitch / 180.0F * (float)Math.PI) * var4);
        var3.motionZ = (double)(MathHelper.cos(par3EntityPlayer.rotationYaw / 180.0F * (float)Math.PI) * MathHelper.cos(par3EntityPlayer.rotationPitch / 180.0F * (float)Math.PI) * var4);
        var3.motionY = (double)(-MathHelper.sin(par3EntityPlayer.rotationPitch / 180.0F * (float)Math.PI) * var4 + 0.1F);
        var4 = 0.02F;
        float var5 = par3EntityPlayer.rand.nextFloat() * (float)Math.PI * 2.0F;
        var4 *= par3EntityPlayer.rand.nextFloat();
        var3.motionX += Math.cos((double)var5) * (double)var4;
        var3.motionY += (double)((par3EntityPlayer.rand.nextFloat() - par3EntityPlayer.rand.nextFloat()) * 0.1F);
        var3.motionZ += Math.sin((double)var5) * (double)var4;
        par3EntityPlayer.joinEntityItemWithWorld(var3);
        par3EntityPlayer.addStat(StatList.dropStat, 1);
	}
	
    /**
     * Any value other than 1 becomes 1, and 1 becomes 0. The new value is then passed to
     * ShapeShifter.SendPacket.
     */
    private void ToggleSpecial(EntityPlayer par3EntityPlayer)
    {
		int newval = par3EntityPlayer.getCurrentShapeSpecial();
		
        if (newval == 1)
        {            
            newval = 0;
        }else{
        	
            newval = 1;
        }
        
        par3EntityPlayer.setCurrentShapeSpecial(newval);
        ShapeShifter.SendPacket(par3EntityPlayer);
    }
    
    /**
     * Counts up to max and wraps, so with max 3 the value 3 goes to 0.
     */
    private void CycleExtra(EntityPlayer par3EntityPlayer, int max)
    {
		int newval = par3EntityPlayer.getExtraAbility();
		
        if (newval == max)
        {            
            newval = 0;
        }else{
        	newval++;	
        }
        
        par3EntityPlayer.setExtraAbility(newval);
        ShapeShifter.SendPacket(par3EntityPlayer);
    }
}
