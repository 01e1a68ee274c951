package unnamed;

/**
 * Plain stand-in for the game's FontRenderer (Minecraft 1.6.4); not part of the mod. It has no
 * font and draws nothing.
 */
public class FontRenderer
{
	public int drawStringWithShadow(String par1Str, int par2, int par3, int par4)
	{
		return 0;
	}
}
