package unnamed;

/**
 * Plain stand-in for the game's PotionEffect (Minecraft 1.6.4); not part of the mod.
 */
public class PotionEffect
{
	private final int potionID;
	private final int amplifier;

	/**
	 * Drops the duration, which the game keeps and counts down.
	 */
	public PotionEffect(int par1, int par2, int par3)
	{
		this.potionID = par1;
		this.amplifier = par3;
	}

	public int getPotionID()
	{
		return this.potionID;
	}

	public int getAmplifier()
	{
		return this.amplifier;
	}
}
