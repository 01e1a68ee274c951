package unnamed;

/**
 * Plain stand-in for the game's Gui (Minecraft 1.6.4); not part of the mod.
 */
public class Gui
{
	public void drawCenteredString(FontRenderer par1FontRenderer, String par2Str, int par3, int par4, int par5)
	{
		par1FontRenderer.drawStringWithShadow(par2Str, par3, par4, par5);
	}
}
