package unnamed;

/**
 * Plain stand-in for the game's CreativeTabs (Minecraft 1.6.4); not part of the mod.
 */
public class CreativeTabs
{
	public static final CreativeTabs tabTools = new CreativeTabs("tools");
	public static final CreativeTabs tabMisc = new CreativeTabs("misc");
	public final String tabLabel;

	public CreativeTabs(String par1Str)
	{
		this.tabLabel = par1Str;
	}
}
