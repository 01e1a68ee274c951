package unnamed;

/**
 * Plain stand-in for the game's PlayerCapabilities (Minecraft 1.6.4); not part of the mod.
 */
public class PlayerCapabilities
{
	public boolean isFlying;
	public boolean allowFlying;
	public boolean isCreativeMode;
}
