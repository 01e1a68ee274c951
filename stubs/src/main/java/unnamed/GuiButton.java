package unnamed;

/**
 * Plain stand-in for the game's GuiButton (Minecraft 1.6.4); not part of the mod. It draws
 * nothing.
 */
public class GuiButton extends Gui
{
	public int id;
	public int xPosition, yPosition;
	protected int width, height;
	public String displayString;
	public boolean enabled = true;
	public boolean drawButton = true;

	public GuiButton(int par1, int par2, int par3, int par4, int par5, String par6Str)
	{
		this.id = par1;
		this.xPosition = par2;
		this.yPosition = par3;
		this.width = par4;
		this.height = par5;
		this.displayString = par6Str;
	}

	public void drawButton(Minecraft par1Minecraft, int par2, int par3)
	{
	}

	public boolean mousePressed(Minecraft par1Minecraft, int par2, int par3)
	{
		return this.enabled && this.drawButton && par2 >= this.xPosition && par3 >= this.yPosition && par2 < this.xPosition + this.width && par3 < this.yPosition + this.height;
	}
}
