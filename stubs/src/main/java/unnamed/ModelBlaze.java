package unnamed;

/**
 * Plain stand-in for the game's ModelBlaze (Minecraft 1.6.4); not part of the mod. It draws
 * nothing.
 */
public class ModelBlaze extends ModelBase
{
	private final int rodCount = 12;

	public int getRodCount()
	{
		return this.rodCount;
	}
}
