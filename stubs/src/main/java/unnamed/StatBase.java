package unnamed;

/**
 * Plain stand-in for the game's StatBase (Minecraft 1.6.4); not part of the mod.
 */
public class StatBase
{
	public final int statId;
	public final String statName;

	public StatBase(int par1, String par2Str)
	{
		this.statId = par1;
		this.statName = par2Str;
	}
}
