package unnamed;

/**
 * Plain stand-in for the game's Potion (Minecraft 1.6.4); not part of the mod.
 */
public class Potion
{
	public static final Potion jump = new Potion(8);
	public final int id;

	protected Potion(int par1)
	{
		this.id = par1;
	}
}
