package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Plain stand-in for the game's GuiScreen (Minecraft 1.6.4); not part of the mod.
 */
public class GuiScreen extends Gui
{
	protected Minecraft mc;
	public int width, height;
	protected List<GuiButton> buttonList = new ArrayList<GuiButton>();
	protected FontRenderer fontRenderer;

	public void drawScreen(int par1, int par2, float par3)
	{
		for (GuiButton guibutton : this.buttonList)
		{
			guibutton.drawButton(this.mc, par1, par2);
		}
	}

	/**
	 * A click calls actionPerformed for each button under the point.
	 */
	protected void mouseClicked(int par1, int par2, int par3)
	{
		if (par3 == 0)
		{
			for (GuiButton guibutton : new ArrayList<GuiButton>(this.buttonList))
			{
				if (guibutton.mousePressed(this.mc, par1, par2))
				{
					// Unlike the game, no click sound plays and no selected button is kept.
					this.actionPerformed(guibutton);
				}
			}
		}
	}

	protected void actionPerformed(GuiButton par1GuiButton)
	{
	}

	public void setWorldAndResolution(Minecraft par1Minecraft, int par2, int par3)
	{
		this.mc = par1Minecraft;
		this.fontRenderer = par1Minecraft.fontRenderer;
		this.width = par2;
		this.height = par3;
		this.buttonList.clear();
		this.initGui();
	}

	public void initGui()
	{
	}

	public void drawDefaultBackground()
	{
	}
}
