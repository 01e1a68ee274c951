package unnamed;

import unnamed.ShapeShifter.ShapeTypes;

/**
 * Starts the stand-in game once for all tests, opens a new world for each, and plays the user.
 */
final class Game
{
	static Minecraft mc;

	static Minecraft start()
	{
		// The game starts once and is kept in the static field. Each call still opens a new world.
		if (mc == null)
		{
			mc = new Minecraft();
			mc.startGame();
		}

		mc.launchIntegratedServer();
		return mc;
	}

	static EntityPlayerMP serverPlayer()
	{
		return (EntityPlayerMP)mc.serverWorld.getEntityByID(mc.thePlayer.entityId);
	}

	/** Puts a new stack of the item in the hand on both sides. */
	static void hold(Item par0Item)
	{
		ItemStack itemstack = new ItemStack(par0Item);
		mc.thePlayer.inventory.mainInventory[0] = itemstack;
		// The slot packet makes the server hold the same stack as the client.
		mc.playerController.sendSlotPacket(itemstack, 0);
	}

	/** A right click with what the player holds. */
	static void click()
	{
		// Uses whatever is in hand, so hold() must come first.
		mc.playerController.sendUseItem(mc.thePlayer, mc.theWorld, mc.thePlayer.inventory.getCurrentItem());
	}

	static void use(Item par0Item)
	{
		hold(par0Item);
		click();
	}

	/** The shape, set on the client and sent, as the picker does. */
	static void shape(ShapeTypes par0ShapeTypes, int par1)
	{
		mc.thePlayer.setCurrentShapeAsInt(par0ShapeTypes.getValue());
		mc.thePlayer.setCurrentShapeSpecial(par1);
		// The shape is set on the client first. The server learns it only from this packet.
		ShapeShifter.SendPacket(mc.thePlayer);
	}

	static void ticks(int par0)
	{
		for (int i = 0; i < par0; ++i)
		{
			mc.runTick();
		}
	}
}
