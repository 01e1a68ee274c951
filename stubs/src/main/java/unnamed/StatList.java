package unnamed;

/**
 * Plain stand-in for the game's StatList (Minecraft 1.6.4); not part of the mod.
 */
public class StatList
{
	public static StatBase distanceFallenStat = new StatBase(2007, "stat.fallOneCm");
	public static StatBase dropStat = new StatBase(2011, "stat.drop");
}
