/*
 * Shows one button per shape type, in the order of ShapeShifter.ShapeTypes.sortedNameToTypeMap,
 * each with the type's value as its id, plus a return button with id 999. A click on a shape
 * button in a remote world passes that id to ShapeShifter.setShape and then calls
 * ShapeShifter.SendPacket; every click then closes the screen.
 */
package unnamed;

public class GuiShapeShifter extends GuiScreen
{
	@Override
	public void initGui()
	{
		this.buttonList.clear();
		int buttonheight = 8;
		int topmargin = 24;
		
		int buttonnum = 0;
		
		for(ShapeShifter.ShapeTypes type: ShapeShifter.ShapeTypes.sortedNameToTypeMap.values())
		{			
			// Buttons pair up in rows: even index n sits left at y = 24 + 8n, odd index right at y
			// = 24 + 8n - 8, so n=0 and n=1 share y=24, and n=2 and n=3 share y=40.
			if (buttonnum % 2 == 0)
			{
				// even, slide left
				
				buttonList.add(new GuiButton(type.value, width / 4 - 100, topmargin + buttonheight * buttonnum, 200, 16, type.name()));
			}
			else
			{
				// odd, slide right
				
				buttonList.add(new GuiButton(type.value, width / 4 + 100, topmargin + (buttonheight * buttonnum - buttonheight), 200, 16, type.name()));
			}
			
			buttonnum++;
		}
		
		buttonList.add(new GuiButton(999, width / 4 - 100, 3, 85, 16, I18n.getString("menu.returnToGame")));
	}
	
	/**
	 * Fired when a control is clicked. This is the equivalent of ActionListener.actionPerformed(ActionEvent e).
	 */
	
	@Override
	protected void actionPerformed(GuiButton par1GuiButton)
	{
		switch (par1GuiButton.id)
		{
		case 999:
			break;
			
		default:
			
			if (this.mc.thePlayer.worldObj.isRemote)
			{
				ShapeShifter.setShape(par1GuiButton.id, mc.thePlayer);
				ShapeShifter.SendPacket(mc.thePlayer);
			}
			
			break;
		}

		// Every button, 999 included, ends here and hands mouse focus back to the game.
		mc.displayGuiScreen(null);
		mc.setIngameFocus();
		mc.mouseHelper.grabMouseCursor();
	}
	
	/**
	 * Draws the screen and all the components in it.
	 */
	
	@Override
	public void drawScreen(int par1, int par2, float par3)
	{
		drawDefaultBackground();
		drawCenteredString(fontRenderer, "visit http://modsite.example - Shape Shifter Z - by modmaker", width / 2 + 40, 5, 16777215);
		super.drawScreen(par1, par2, par3);
	}
}
