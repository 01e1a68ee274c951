/*
 * Exercises the shape-shifting mod through the Game harness, which supplies the client before each
 * test while a second player joins. Each test acts on the main player and then compares the shape
 * seen by the local client, the server's player and the copy held by the second client. Shapes
 * change through the rods, cycleShape, the picker screen, or setCurrentShapeAsInt. When a test
 * sets the shape directly it calls resizePlayer itself, since that call applies the size, lift and
 * flight rules, and SendPacket is what spreads the values to the other sides.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import unnamed.ShapeShifter.ShapeTypes;

class ShiftingTest
{
	Minecraft mc;
	EntityClientPlayerMP second;

	@BeforeEach
	void start()
	{
		mc = Game.start();
		second = mc.joinPlayer("Second");
	}

	/** The copy of the main player that the second client sees. */
	EntityPlayer seenBySecond()
	{
		return (EntityPlayer)second.worldObj.getEntityByID(mc.thePlayer.entityId);
	}

	@Test
	void modStartCreatesTheRodsAndTheCamera()
	{
		assertSame(ShapeShifter.shiftingRod, Item.itemsList[ShapeShifter.shiftingRod.itemID]);
		assertTrue(ShapeShifter.shiftingAbilityRod instanceof ItemShiftingAbilityRod);
		assertTrue(mc.entityRenderer instanceof ShapeShifterEntityRenderer);
	}

	@Test
	void shiftingRodStepsTheShapeOnEverySide()
	{
		Game.use(ShapeShifter.shiftingRod);
		assertEquals(ShapeTypes.Pig, mc.thePlayer.CurrentShape());
		assertEquals(ShapeTypes.Pig, Game.serverPlayer().CurrentShape());
		assertEquals(ShapeTypes.Pig, seenBySecond().CurrentShape());
		// Pig size: 0.72 is 0.8 of the 0.9 height, compared with a small tolerance because of
		// float rounding.
		assertEquals(0.9F, mc.thePlayer.height);
		assertEquals(0.72F, mc.thePlayer.yOffset, 1.0E-6F);
	}

	@Test
	void cyclingWrapsAtBothEnds()
	{
		mc.thePlayer.setCurrentShapeAsInt(ShapeTypes.max_value);
		// True steps the value up and false steps it down, as the two asserts show.
		ShapeShifter.cycleShape(true, mc.thePlayer);
		assertEquals(0, mc.thePlayer.getCurrentShapeAsInt());
		ShapeShifter.cycleShape(false, mc.thePlayer);
		assertEquals(ShapeTypes.max_value, mc.thePlayer.getCurrentShapeAsInt());
	}

	@Test
	void liftOnlyOnARealChangeWhileColliding()
	{
		// After two ticks the player has to be colliding, because the lift checked below happens
		// only while isCollided is true.
		Game.ticks(2);
		EntityPlayer player = mc.thePlayer;
		assertTrue(player.isCollided);
		double y = player.posY;
		// The shape has not changed, so the resize must leave posY exactly where it was.
		ShapeShifter.resizePlayer(player);
		assertEquals(y, player.posY, 1.0E-9D);
		player.setCurrentShapeAsInt(ShapeTypes.Ghast.getValue());
		ShapeShifter.resizePlayer(player);
		// A real change to Ghast while colliding lifts the player by 2.2.
		assertEquals(y + 2.2D, player.posY, 1.0E-6D);
		// Calling again with the same shape must not lift a second time.
		ShapeShifter.resizePlayer(player);
		assertEquals(y + 2.2D, player.posY, 1.0E-6D);
		// With isCollided cleared, even a real change to Pig gives no lift.
		player.isCollided = false;
		player.setCurrentShapeAsInt(ShapeTypes.Pig.getValue());
		ShapeShifter.resizePlayer(player);
		assertEquals(y + 2.2D, player.posY, 1.0E-6D);
	}

	@Test
	void onlyFlyingShapesFlyOutsideCreative()
	{
		EntityPlayer player = mc.thePlayer;
		player.setCurrentShapeAsInt(ShapeTypes.Ghast.getValue());
		ShapeShifter.resizePlayer(player);
		assertTrue(player.capabilities.allowFlying);
		// isFlying is set by hand, so the next resize has to clear it as well as allowFlying.
		player.capabilities.isFlying = true;
		player.setCurrentShapeAsInt(ShapeTypes.Pig.getValue());
		ShapeShifter.resizePlayer(player);
		assertFalse(player.capabilities.allowFlying);
		assertFalse(player.capabilities.isFlying);
	}

	@Test
	void creativePlayersKeepTheirFlight()
	{
		EntityPlayer player = mc.thePlayer;
		// Creative mode outranks the shape's flight rule, so a non-flying shape leaves both flags
		// set.
		player.capabilities.isCreativeMode = true;
		player.capabilities.allowFlying = true;
		player.capabilities.isFlying = true;
		player.setCurrentShapeAsInt(ShapeTypes.Pig.getValue());
		ShapeShifter.resizePlayer(player);
		assertTrue(player.capabilities.allowFlying);
		assertTrue(player.capabilities.isFlying);
	}

	@Test
	void payloadIntsArriveInOrder()
	{
		mc.thePlayer.setCurrentShapeAsInt(ShapeTypes.Horse.getValue());
		mc.thePlayer.setCurrentShapeSpecial(4);
		mc.thePlayer.setExtraAbility(2);
		// The shape, the special and the extra ability travel as ints, and each must land in its
		// own field on the server and on the second client's copy.
		ShapeShifter.SendPacket(mc.thePlayer);

		for (EntityPlayer player : new EntityPlayer[] {Game.serverPlayer(), seenBySecond()})
		{
			assertEquals(ShapeTypes.Horse, player.CurrentShape());
			assertEquals(4, player.getCurrentShapeSpecial());
			assertEquals(2, player.getExtraAbility());
		}

		// The second client's own player keeps shape value 0, so the packet changes only the
		// copies of the sender.
		assertEquals(0, second.getCurrentShapeAsInt());
	}

	/**
	 * Finds a button on the open screen by id; the shape buttons use the shape's int value. The
	 * test fails if no button matches.
	 */
	GuiButton button(int par1)
	{
		for (GuiButton guibutton : mc.currentScreen.buttonList)
		{
			if (guibutton.id == par1)
			{
				return guibutton;
			}
		}

		throw new AssertionError("no button " + par1);
	}

	void clickOn(GuiButton par1GuiButton)
	{
		// Clicks one pixel inside the button's top-left corner with mouse button 0.
		mc.currentScreen.mouseClicked(par1GuiButton.xPosition + 1, par1GuiButton.yPosition + 1, 0);
	}

	@Test
	void pickerListsTheShapesInPairsAndSetsTheClickedOne()
	{
		Game.use(ShapeShifter.shiftingYhampRod);
		assertTrue(mc.currentScreen instanceof GuiShapeShifter);
		// After one render pass the picker holds 28 buttons, one more than the 27 types.
		mc.entityRenderer.updateCameraAndRender(1.0F, 0L);
		assertEquals(28, mc.currentScreen.buttonList.size());
		GuiButton first = mc.currentScreen.buttonList.get(0);
		GuiButton secondButton = mc.currentScreen.buttonList.get(1);
		// Bat and Blaze begin the alphabetical order and share a row 200 pixels apart, so the
		// shapes are laid out two to a row.
		assertEquals("Bat", first.displayString);
		assertEquals("Blaze", secondButton.displayString);
		assertEquals(first.yPosition, secondButton.yPosition);
		assertEquals(first.xPosition + 200, secondButton.xPosition);
		clickOn(button(ShapeTypes.Wolf.getValue()));
		// Clicking a shape closes the screen, grabs the mouse again and sets the shape on all
		// three sides.
		assertNull(mc.currentScreen);
		assertTrue(mc.mouseHelper.isGrabbed);
		assertEquals(ShapeTypes.Wolf, mc.thePlayer.CurrentShape());
		assertEquals(ShapeTypes.Wolf, Game.serverPlayer().CurrentShape());
		assertEquals(ShapeTypes.Wolf, seenBySecond().CurrentShape());
	}

	@Test
	void returnButtonOnlyClosesAndEmptySpaceDoesNothing()
	{
		Game.use(ShapeShifter.shiftingOGRod);
		GuiScreen screen = mc.currentScreen;
		// A click in the display's bottom-right corner hits no button, so the same screen stays
		// open.
		screen.mouseClicked(mc.displayWidth - 1, mc.displayHeight - 1, 0);
		assertSame(screen, mc.currentScreen);
		// Button 999 only closes the screen, and the shape stays Player.
		clickOn(button(999));
		assertNull(mc.currentScreen);
		assertEquals(ShapeTypes.Player, mc.thePlayer.CurrentShape());
	}
}
