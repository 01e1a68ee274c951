package unnamed;

/**
 * Plain stand-in for the game's I18n (Minecraft 1.6.4); not part of the mod. No language file
 * is loaded, so a key comes back as it is, as the game does for a missing one.
 */
public class I18n
{
	public static String getString(String par0Str)
	{
		return par0Str;
	}
}
