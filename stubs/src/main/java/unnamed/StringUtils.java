package unnamed;

import java.util.regex.Pattern;

/**
 * Plain stand-in for the game's StringUtils (Minecraft 1.6.4); not part of the mod.
 */
public class StringUtils
{
	private static final Pattern patternControlCode = Pattern.compile("(?i)\\u00A7[0-9A-FK-OR]");

	/**
	 * Drops the colour and format codes.
	 */
	public static String stripControlCodes(String par0Str)
	{
		return patternControlCode.matcher(par0Str).replaceAll("");
	}
}
