/*
 * Defines a 1000-use rod whose right-click runs an ability chosen by the player's current shape.
 * Each use swings the arm and costs one durability on both sides, then the client returns, so the
 * abilities run only on the server. Abilities either flip the shape's special value and sync it
 * with ShapeShifter.SendPacket, drop an item through SpawnItem, fire a projectile, or act on the
 * block found by a ray cast along the player's look. The three shooting helpers share
 * setThrowableHeading to turn a yaw and pitch direction into velocity and facing.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Random;

public class ItemShiftingAbilityRod extends Item
{
    public ItemShiftingAbilityRod(int par1)
    {
        super(par1);
        // Each right-click costs one point, so a fresh rod lasts about 1000 uses.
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
        par1ItemStack.damageItem(1, par3EntityPlayer);
		// Read before any toggle, so the chat message below describes the state from before this
		// click; non-zero selects the "Back to normal." text.
		int oldval = par3EntityPlayer.getCurrentShapeSpecial();

		// The swing and durability loss above happen on client and server alike; only the server
		// goes on to run the ability.
		if(par2World.isRemote)
		{
			return par1ItemStack;
		}
		
        
        // Every branch returns the same stack, whose durability was already reduced above.
        switch(par3EntityPlayer.CurrentShape())
        {
	        // Wolf, Zombie, Player and Bat share one pattern: announce the change from oldval,
	        // then flip the special through ToggleSpecial, which also sends the packet.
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
			        // The wool's metadata comes from the current shape special, so that stored
			        // value picks the dropped stack's damage value.
			        ItemStack wool = new ItemStack(Block.cloth.blockID, 1, par3EntityPlayer.getCurrentShapeSpecial());
			        SpawnItem(par1ItemStack, par2World, par3EntityPlayer, wool);
		            return par1ItemStack;
		        }
	        
	        case Pig:
		        {
			        // Pig and Cow each drop one raw meat through SpawnItem, thrown along the
			        // player's look.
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
	        		
	        		// Even odds of a red or a brown mushroom.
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
	        	// Bow sound pitch is 0.4 / (r * 0.4 + 0.8) for r in [0, 1), so it lies between
	        	// about 0.333 and 0.5; Snowman, Chicken and Witch use the same sound.
	        	par2World.playSoundAtEntity(par3EntityPlayer, "random.bow", 0.5F, 0.4F / (itemRand.nextFloat() * 0.4F + 0.8F));
	            ShootArrow(par2World, par3EntityPlayer);
	        	return par1ItemStack;
	        	
	        case Snowman:
	        {
	        	par2World.playSoundAtEntity(par3EntityPlayer, "random.bow", 0.5F, 0.4F / (itemRand.nextFloat() * 0.4F + 0.8F));
	            // Snowball and egg are built with the player as thrower and spawned directly; only
	            // the Skeleton's arrow goes through ShootArrow.
	            EntitySnowball snowball = new EntitySnowball(par2World, par3EntityPlayer);
	            par2World.spawnEntityInWorld(snowball);
	        	return par1ItemStack;
	        }
	        case Chicken:
	        {
	        	par2World.playSoundAtEntity(par3EntityPlayer, "random.bow", 0.5F, 0.4F / (itemRand.nextFloat() * 0.4F + 0.8F));
	        	EntityEgg egg = new EntityEgg(par2World, par3EntityPlayer);
	            par2World.spawnEntityInWorld(egg);
	        	return par1ItemStack;
	        }
	        case Ghast:
	        	// With no break, Ghast plays this extra effect and then falls through into the
	        	// Dragon and Blaze case, so all three launch the same large fireball.
	        	par2World.playAuxSFX(null, 1007, (int)par3EntityPlayer.posX, (int)par3EntityPlayer.posY, (int)par3EntityPlayer.posZ, 0);

	        case Dragon:
	        case Blaze:
	        	ShootLargeFireball(par1ItemStack, par2World, par3EntityPlayer);
	        	return par1ItemStack;
	        	
	        case Spider:
			{
				// Ray cast from the player's position raised by one block to a point 1000 blocks
				// along the look vector; only a block hit (TILE) is acted on, and a null or entity
				// result just returns the stack. Silverfish, Enderman, Creeper, Ocelot, Slime,
				// Magmacube and Golem repeat this cast.
				Vec3 start = par3EntityPlayer.getPosition(1.0F);
				start.yCoord += 1;
				Vec3 look = par3EntityPlayer.getLook(1.0F);
				Vec3 end = start.addVector(look.xCoord * 1000, look.yCoord * 1000, look.zCoord * 1000);
		        
		        MovingObjectPosition objectMouseOver = par2World.rayTraceBlocks(start, end);

		        ItemStack web = new ItemStack(Block.web);

				// The web block's item form supplies the placement check below.
				ItemBlock itemBlock = (ItemBlock)Item.itemsList[Block.web.blockID];
		        
		        if(objectMouseOver != null && objectMouseOver.typeOfHit == EnumMovingObjectType.TILE)
		        {
			        int x = objectMouseOver.blockX;
			        int y = objectMouseOver.blockY;
			        int z = objectMouseOver.blockZ;
	
					// The check is made against the struck block and face before the coordinates
					// move, since x, y, z still name the block that was hit.
					if(itemBlock.canPlaceItemBlockOnSide(par3EntityPlayer.worldObj, x, y, z, objectMouseOver.sideHit, par3EntityPlayer, web))
					{
						Block block = Block.blocksList[Block.web.blockID];
			
						// Shift from the struck block to its neighbour on the hit face: sides 0
						// and 1 move y down and up, 2 and 3 move z, 4 and 5 move x. A hit on side
						// 1 of the block at (5, 64, 5) places the web at (5, 65, 5).
						if (objectMouseOver.sideHit == 0)
						{
							--y;
						}
			
						if (objectMouseOver.sideHit == 1)
						{
							++y;
						}
			
						if (objectMouseOver.sideHit == 2)
						{
							--z;
						}
			
						if (objectMouseOver.sideHit == 3)
						{
							++z;
						}
			
						if (objectMouseOver.sideHit == 4)
						{
							--x;
						}
			
						if (objectMouseOver.sideHit == 5)
						{
							++x;
						}
			
						// The place sound plays only when setBlock reports a change, at volume (v
						// + 1) / 2 and pitch 0.8 times the web's step-sound values.
						if (par3EntityPlayer.worldObj.setBlock(x, y, z, Block.web.blockID, 0, 3))
						{
							par3EntityPlayer.worldObj.playSoundEffect(x + 0.5F, y + 0.5F, z + 0.5F, block.stepSound.getPlaceSound(), (block.stepSound.getVolume() + 1.0F) / 2.0F, block.stepSound.getPitch() * 0.8F);
						}
			
						return par1ItemStack;
					}
		        }
		        
		        return par1ItemStack;
			}
	        
	        case Silverfish:
			{
				Vec3 start = par3EntityPlayer.getPosition(1.0F);
				start.yCoord += 1;
				Vec3 look = par3EntityPlayer.getLook(1.0F);
				Vec3 end = start.addVector(look.xCoord * 1000, look.yCoord * 1000, look.zCoord * 1000);
		        
		        MovingObjectPosition objectMouseOver = par2World.rayTraceBlocks(start, end);
		        
		        if(objectMouseOver != null && objectMouseOver.typeOfHit == EnumMovingObjectType.TILE)
		        {
			        int x = objectMouseOver.blockX;
			        int y = objectMouseOver.blockY;
			        int z = objectMouseOver.blockZ;
			        
			        World world = par3EntityPlayer.worldObj;
			        // The silverfish is placed at the struck block's own integer coordinates, then
			        // gets a puff of particles.
			        EntitySilverfish silverfish = new EntitySilverfish(world);
			        silverfish.setLocationAndAngles(x, y, z, 0.0F, 0.0F);
			        world.spawnEntityInWorld(silverfish);
			        silverfish.spawnExplosionParticle();
		        }
		        
		        return par1ItemStack;
			}
	        
	        case Enderman:
			{
				Vec3 start = par3EntityPlayer.getPosition(1.0F);
				start.yCoord += 1;
				Vec3 look = par3EntityPlayer.getLook(1.0F);
				Vec3 end = start.addVector(look.xCoord * 1000, look.yCoord * 1000, look.zCoord * 1000);
		        
		        MovingObjectPosition objectMouseOver = par2World.rayTraceBlocks(start, end);
		        if(objectMouseOver != null && objectMouseOver.typeOfHit == EnumMovingObjectType.TILE)
		        {
			        int x = objectMouseOver.blockX;
			        int y = objectMouseOver.blockY;
			        int z = objectMouseOver.blockZ;

			        // The cast to EntityPlayerMP relies on this branch running only on the server,
			        // as the client returned earlier.
			        EntityPlayerMP playerMP = (EntityPlayerMP)par3EntityPlayer;
			        
			        // Nothing moves once the player's connection is closed.
			        if (!playerMP.playerNetServerHandler.connectionClosed)
			        {
			            // Lands the player 1.2 above the struck block's y at its integer corner,
			            // and clears fallDistance so fall distance gathered before the jump is not
			            // carried over.
			            playerMP.setPositionAndUpdate(x, y + 1.2F, z);
			            playerMP.fallDistance = 0.0F;
			            return par1ItemStack;
			        }
			        
		        }
		        
		        return par1ItemStack;
			}
	        
	        case Creeper:
			{
				Vec3 start = par3EntityPlayer.getPosition(1.0F);
				start.yCoord += 1;
				Vec3 look = par3EntityPlayer.getLook(1.0F);
				Vec3 end = start.addVector(look.xCoord * 1000, look.yCoord * 1000, look.zCoord * 1000);
		        
		        MovingObjectPosition objectMouseOver = par2World.rayTraceBlocks(start, end);
		        
		        if(objectMouseOver != null && objectMouseOver.typeOfHit == EnumMovingObjectType.TILE)
		        {
			        int x = objectMouseOver.blockX;
			        int y = objectMouseOver.blockY;
			        int z = objectMouseOver.blockZ;
			        
			        // A radius-4 explosion centred on the struck block, with no exploding entity
			        // passed.
			        float explosionRadius = 4;

					par2World.createExplosion(null, x, y, z, explosionRadius, true);
		        }
		        
		        return par1ItemStack;
			}
	        
	        case Witch:
	        {
				par2World.playSoundAtEntity(par3EntityPlayer, "random.bow", 0.5F, 0.4F / (itemRand.nextFloat() * 0.4F + 0.8F));
	            EntityPotion potion = new EntityPotion(par3EntityPlayer.worldObj, par3EntityPlayer, 32732);
	            par2World.spawnEntityInWorld(potion);
				return par1ItemStack;
	        }
	        
	        case Ocelot:
			{
				Vec3 start = par3EntityPlayer.getPosition(1.0F);
				start.yCoord += 1;
				Vec3 look = par3EntityPlayer.getLook(1.0F);
				Vec3 end = start.addVector(look.xCoord * 1000, look.yCoord * 1000, look.zCoord * 1000);
		        
		        MovingObjectPosition objectMouseOver = par2World.rayTraceBlocks(start, end);
		        
		        if(objectMouseOver != null && objectMouseOver.typeOfHit == EnumMovingObjectType.TILE)
		        {
			        int x = objectMouseOver.blockX;
			        int y = objectMouseOver.blockY;
			        int z = objectMouseOver.blockZ;
			        
			        World world = par3EntityPlayer.worldObj;
			        EntityOcelot ocelot = new EntityOcelot(world);
			        ocelot.setLocationAndAngles(x, y, z, 0.0F, 0.0F);
			        
			        while (ocelot.getCanSpawnHere())
			        {
			        	x += par3EntityPlayer.rand.nextInt(2);
			        	y += par3EntityPlayer.rand.nextInt(2);
			        	z += par3EntityPlayer.rand.nextInt(2);
			        	ocelot.setLocationAndAngles(x, y, z, 0.0F, 0.0F);
			        }
			        
			        world.spawnEntityInWorld(ocelot);
			        
			        // nextInt(9) is 0 one time in nine, giving a baby ocelot (growing age -24000);
			        // the other eight in nine give a tamed, sitting cat owned by the player, with
			        // tame skin 1 to 3 and a name from the bundled list.
			        if(world.rand.nextInt(9) != 0)
			        {
				        ocelot.setTamed(true);
				        ocelot.setTameSkin(1 + ocelot.worldObj.rand.nextInt(3));
				        ocelot.setOwner(par3EntityPlayer.username);
				        ocelot.setSitting(true);
				        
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
				        
				        ocelot.setCustomNameTag(theLine);
				        ocelot.worldObj.setEntityState(ocelot, (byte)7);
			        }else{
				        ocelot.setGrowingAge(-24000);
			        }
			        
			        ocelot.spawnExplosionParticle();
		        }
		        
		        return par1ItemStack;
			}
	        
	        case Slime:
			{
				Vec3 start = par3EntityPlayer.getPosition(1.0F);
				start.yCoord += 1;
				Vec3 look = par3EntityPlayer.getLook(1.0F);
				Vec3 end = start.addVector(look.xCoord * 1000, look.yCoord * 1000, look.zCoord * 1000);
		        
		        MovingObjectPosition objectMouseOver = par2World.rayTraceBlocks(start, end);
		        
		        if(objectMouseOver != null && objectMouseOver.typeOfHit == EnumMovingObjectType.TILE)
		        {
			        int x = objectMouseOver.blockX;
			        int y = objectMouseOver.blockY;
			        int z = objectMouseOver.blockZ;
			        
			        World world = par3EntityPlayer.worldObj;
			        // The slime is spawned at the struck block with particles, the same way as the
			        // ocelot but with no taming or naming.
			        EntitySlime slime = new EntitySlime(world);
			        slime.setLocationAndAngles(x, y, z, 0.0F, 0.0F);
			        
			        while(slime.getCanSpawnHere())
			        {
			        	x += par3EntityPlayer.rand.nextInt(2);
			        	y += par3EntityPlayer.rand.nextInt(2);
			        	z += par3EntityPlayer.rand.nextInt(2);
			        	slime.setLocationAndAngles(x, y + 0.5, z, 0.0F, 0.0F);
			        }
			        
			        world.spawnEntityInWorld(slime);
			        
			        slime.spawnExplosionParticle();
		        }
		        
		        return par1ItemStack;
			}
	        
	        case Magmacube:
			{
				Vec3 start = par3EntityPlayer.getPosition(1.0F);
				start.yCoord += 1;
				Vec3 look = par3EntityPlayer.getLook(1.0F);
				Vec3 end = start.addVector(look.xCoord * 1000, look.yCoord * 1000, look.zCoord * 1000);
		        
		        MovingObjectPosition objectMouseOver = par2World.rayTraceBlocks(start, end);
		        
		        if(objectMouseOver != null && objectMouseOver.typeOfHit == EnumMovingObjectType.TILE)
		        {
			        int x = objectMouseOver.blockX;
			        int y = objectMouseOver.blockY;
			        int z = objectMouseOver.blockZ;
			        
			        World world = par3EntityPlayer.worldObj;
					world.playSoundEffect(x + 0.5D, y + 0.5D, z + 0.5D, "fire.ignite", 1.0F, itemRand.nextFloat() * 0.4F + 0.8F);
					
			        // Loops over the 3x3x3 cube of 27 positions centred on the struck block and
			        // sets fire only where the block id is 0, so occupied positions, the struck
			        // block among them, stay as they are.
			        for(int i = -1; i < 2; i++)
			        {
			        	for(int j = -1; j < 2; j++)
				        {
				        	for(int k = -1; k < 2; k++)
					        {
					        	int blockId = world.getBlockId(x + i, y + j, z + k);
					        	
					        	if (blockId == 0)
					        	{
					        		world.setBlock(x + i, y + j, z + k, Block.fire.blockID);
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
	        	
	        	// nextInt(10) > 0 holds for 9 of its 10 results; those pick an id from 318 to 382,
	        	// since nextInt(65) gives 0 to 64, and the remaining tenth picks from 256 to 317.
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
				Vec3 start = par3EntityPlayer.getPosition(1.0F);
				start.yCoord += 1;
				Vec3 look = par3EntityPlayer.getLook(1.0F);
				Vec3 end = start.addVector(look.xCoord * 1000, look.yCoord * 1000, look.zCoord * 1000);
		        
		        MovingObjectPosition objectMouseOver = par2World.rayTraceBlocks(start, end);
		        
		        if(objectMouseOver != null && objectMouseOver.typeOfHit == EnumMovingObjectType.TILE)
		        {
			        int x = objectMouseOver.blockX;
			        int y = objectMouseOver.blockY;
			        int z = objectMouseOver.blockZ;
			        
			        World world = par3EntityPlayer.worldObj;
			        EntityIronGolem golem = new EntityIronGolem(world);
			        golem.setLocationAndAngles(x, y, z, 0.0F, 0.0F);
			        
			        // Steps the golem by 0 or 1 on each axis at random until getCanSpawnHere
			        // accepts the spot, each try set half a block above the integer y.
			        while(!golem.getCanSpawnHere())
			        {
			        	x += par3EntityPlayer.rand.nextInt(2);
			        	y += par3EntityPlayer.rand.nextInt(2);
			        	z += par3EntityPlayer.rand.nextInt(2);
			        	golem.setLocationAndAngles(x, y + 0.5, z, 0.0F, 0.0F);
			        }
			        
			        // After a spot is found the golem is raised one more block before it spawns.
			        golem.setPosition(golem.posX, golem.posY + 1, golem.posZ);
			        
			        world.spawnEntityInWorld(golem);
			        
			        golem.spawnExplosionParticle();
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
	        	// Horse cycles the extra ability through 0, 1, 2, 3 and back to 0.
	        	CycleExtra(par3EntityPlayer, 3);
	        	return par1ItemStack;
	        }
	        
	        default:
	        	par3EntityPlayer.addChatMessage("No ability yet for this shape! Updates coming soon!");
	        	return par1ItemStack;
        }

    }
    
	/**
	 * Spawns a large fireball 4 blocks ahead of the player horizontally (look x and z scaled by 4)
	 * at half the player's height, aimed along the player's yaw and pitch at speed 3.
	 */
	private void ShootLargeFireball(ItemStack par1ItemStack, World par2World, EntityPlayer par3EntityPlayer)
    {
        EntityLargeFireball fireball = new EntityLargeFireball(par3EntityPlayer.worldObj);

        double lead = 4.0D;
        Vec3 look = par3EntityPlayer.getLook(1.0F);
        fireball.setLocationAndAngles(par3EntityPlayer.posX + look.xCoord * lead, par3EntityPlayer.posY + par3EntityPlayer.height / 2.0F, par3EntityPlayer.posZ + look.zCoord * lead, par3EntityPlayer.rotationYaw, par3EntityPlayer.rotationPitch);
        // Direction from yaw and pitch in degrees is (-sin yaw * cos pitch, -sin pitch, cos yaw *
        // cos pitch): yaw 0, pitch 0 gives (0, 0, 1); yaw 90 gives about (-1, 0, 0); pitch 90
        // gives (0, -1, 0).
        fireball.motionX = -MathHelper.sin(fireball.rotationYaw / 180.0F * (float)Math.PI) * MathHelper.cos(fireball.rotationPitch / 180.0F * (float)Math.PI);
        fireball.motionZ = MathHelper.cos(fireball.rotationYaw / 180.0F * (float)Math.PI) * MathHelper.cos(fireball.rotationPitch / 180.0F * (float)Math.PI);
        fireball.motionY = -MathHelper.sin(fireball.rotationPitch / 180.0F * (float)Math.PI);
        this.setThrowableHeading(fireball.motionX, fireball.motionY, fireball.motionZ, 3, 1.0F, fireball);

        // Set to 2 or 3, since nextInt(2) returns 0 or 1.
        fireball.field_92057_e = 2 + par3EntityPlayer.rand.nextInt(2);

        // A constant accelerationY of -0.02 bends the path downward.
        fireball.accelerationY = -0.02D;

        fireball.shootingEntity = par3EntityPlayer;

        // The effect plays before the spawn, at the player's block position.
        par2World.playAuxSFX(null, 1008, (int)par3EntityPlayer.posX, (int)par3EntityPlayer.posY, (int)par3EntityPlayer.posZ, 0);
        par2World.spawnEntityInWorld(fireball);
    }
	
	/**
	 * Same launch as ShootLargeFireball, but with a ShapeShifterEntityWitherSkull, no
	 * field_92057_e, and a coin flip for setInvulnerable.
	 */
	private void ShootWitherSkull(ItemStack par1ItemStack, World par2World, EntityPlayer par3EntityPlayer)
    {
        ShapeShifterEntityWitherSkull skull = new ShapeShifterEntityWitherSkull(par3EntityPlayer.worldObj);

        double lead = 4.0D;
        Vec3 look = par3EntityPlayer.getLook(1.0F);
        skull.setLocationAndAngles(par3EntityPlayer.posX + look.xCoord * lead, par3EntityPlayer.posY + par3EntityPlayer.height / 2.0F, par3EntityPlayer.posZ + look.zCoord * lead, par3EntityPlayer.rotationYaw, par3EntityPlayer.rotationPitch);
        skull.motionX = -MathHelper.sin(skull.rotationYaw / 180.0F * (float)Math.PI) * MathHelper.cos(skull.rotationPitch / 180.0F * (float)Math.PI);
        skull.motionZ = MathHelper.cos(skull.rotationYaw / 180.0F * (float)Math.PI) * MathHelper.cos(skull.rotationPitch / 180.0F * (float)Math.PI);
        skull.motionY = -MathHelper.sin(skull.rotationPitch / 180.0F * (float)Math.PI);
        
        this.setThrowableHeading(skull.motionX, skull.motionY, skull.motionZ, 3.0F, 1.0F, skull);
        
        skull.setInvulnerable(par3EntityPlayer.worldObj.rand.nextBoolean());
        skull.accelerationY = -0.02D;
        skull.shootingEntity = par3EntityPlayer;

        par2World.playAuxSFX(null, 1008, (int)par3EntityPlayer.posX, (int)par3EntityPlayer.posY, (int)par3EntityPlayer.posZ, 0);
        par2World.spawnEntityInWorld(skull);
    }
	
	/**
	 * Launches an arrow with the same 4-block lead, height and aim as the other two helpers at
	 * speed 3; it sets no acceleration and plays no sound, as the Skeleton case plays the bow
	 * sound itself.
	 */
	private void ShootArrow(World par2World, EntityPlayer par3EntityPlayer)
	{
		EntityArrow arrow = new EntityArrow(par3EntityPlayer.worldObj);
        
        double lead = 4.0D;
        Vec3 look = par3EntityPlayer.getLook(1.0F);
        arrow.setLocationAndAngles(par3EntityPlayer.posX + look.xCoord * lead, par3EntityPlayer.posY + par3EntityPlayer.height / 2.0F, par3EntityPlayer.posZ + look.zCoord * lead, par3EntityPlayer.rotationYaw, par3EntityPlayer.rotationPitch);
        arrow.motionX = -MathHelper.sin(arrow.rotationYaw / 180.0F * (float)Math.PI) * MathHelper.cos(arrow.rotationPitch / 180.0F * (float)Math.PI);
        arrow.motionZ = MathHelper.cos(arrow.rotationYaw / 180.0F * (float)Math.PI) * MathHelper.cos(arrow.rotationPitch / 180.0F * (float)Math.PI);
        arrow.motionY = -MathHelper.sin(arrow.rotationPitch / 180.0F * (float)Math.PI);
        setThrowableHeading(arrow.motionX, arrow.motionY, arrow.motionZ, 3.0F, 1.0F, arrow);
        
        arrow.shootingEntity = par3EntityPlayer;
        
        par2World.spawnEntityInWorld(arrow);
	}
	
    /**
     * Normalizes the direction, adds Gaussian jitter scaled by par8 and scales the result to
     * length par7. It then sets yaw and pitch from that velocity so the entity faces its motion.
     * Callers pass vectors built from yaw and pitch, so length is about 1.
     */
    private void setThrowableHeading(double par1, double par3, double par5, float par7, float par8, Entity ent1)
    {
        // A zero-length direction would divide by zero and give NaN motion, so callers must pass a
        // non-zero vector.
        float length = MathHelper.sqrt_double(par1 * par1 + par3 * par3 + par5 * par5);
        par1 /= length;
        par3 /= length;
        par5 /= length;
        // Jitter has standard deviation 0.0075 * par8 per axis; callers pass par8 = 1 and par7 =
        // 3, so a unit vector with about 0.0075 of noise becomes a speed of about 3.
        par1 += ent1.rand.nextGaussian() * 0.007499999832361937D * par8;
        par3 += ent1.rand.nextGaussian() * 0.007499999832361937D * par8;
        par5 += ent1.rand.nextGaussian() * 0.007499999832361937D * par8;
        par1 *= par7;
        par3 *= par7;
        par5 *= par7;
        ent1.motionX = par1;
        ent1.motionY = par3;
        ent1.motionZ = par5;
        float horizontalLength = MathHelper.sqrt_double(par1 * par1 + par5 * par5);
        // Yaw is atan2(x, z) and pitch atan2(y, horizontal length), in degrees; motion (0, 0, 3)
        // gives 0 for both. The prev values are set too, so the first rendered frame does not
        // blend from an older angle.
        ent1.prevRotationYaw = ent1.rotationYaw = (float)(Math.atan2(par1, par5) * 180.0D / Math.PI);
        ent1.prevRotationPitch = ent1.rotationPitch = (float)(Math.atan2(par3, horizontalLength) * 180.0D / Math.PI);
    }
    
	private void SpawnItem(ItemStack par1ItemStack, World par2World, EntityPlayer par3EntityPlayer, ItemStack thisitem)
	{
		// The item starts at eye height less 0.3 and cannot be picked up for 40 ticks, so the
		// player does not grab it straight back.
		EntityItem entityItem = new EntityItem(par3EntityPlayer.worldObj, par3EntityPlayer.posX, par3EntityPlayer.posY - 0.30000001192092896D + par3EntityPlayer.getEyeHeight(), par3EntityPlayer.posZ, thisitem);
        entityItem.delayBeforeCanPickup = 40;
        float speed = 0.3F;
        // Base throw is the look direction at speed 0.3 plus 0.1 upward; looking level along +z
        // gives (0, 0.1, 0.3).
        entityItem.motionX = -MathHelper.sin(par3EntityPlayer.rotationYaw / 180.0F * (float)Math.PI) * MathHelper.cos(par3EntityPlayer.rotationPitch / 180.0F * (float)Math.PI) * speed;
        entityItem.motionZ = MathHelper.cos(par3EntityPlayer.rotationYaw / 180.0F * (float)Math.PI) * MathHelper.cos(par3EntityPlayer.rotationPitch / 180.0F * (float)Math.PI) * speed;
        entityItem.motionY = -MathHelper.sin(par3EntityPlayer.rotationPitch / 180.0F * (float)Math.PI) * speed + 0.1F;
        speed = 0.02F;
        // A random horizontal nudge of up to 0.02 in a random direction, and a vertical nudge
        // between -0.1 and 0.1, spread repeated drops apart.
        float angle = par3EntityPlayer.rand.nextFloat() * (float)Math.PI * 2.0F;
        speed *= par3EntityPlayer.rand.nextFloat();
        entityItem.motionX += Math.cos(angle) * speed;
        entityItem.motionY += (par3EntityPlayer.rand.nextFloat() - par3EntityPlayer.rand.nextFloat()) * 0.1F;
        entityItem.motionZ += Math.sin(angle) * speed;
        par3EntityPlayer.joinEntityItemWithWorld(entityItem);
        // Counts as a drop in the player's statistics.
        par3EntityPlayer.addStat(StatList.dropStat, 1);
	}
	
    /**
     * Sets the shape special to 0 when it is 1 and to 1 for any other value (0 and 2 both become
     * 1), then sends the player's state with ShapeShifter.SendPacket.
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
     * Adds one to the extra ability and wraps to 0 only when the value equals max, so max 3 runs
     * 0, 1, 2, 3, 0; the new value is sent with ShapeShifter.SendPacket.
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
