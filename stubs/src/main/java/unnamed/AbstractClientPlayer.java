package unnamed;

/**
 * Plain stand-in for the game's AbstractClientPlayer (Minecraft 1.6.4), the client side base of
 * players; not part of the mod.
 */
public abstract class AbstractClientPlayer extends EntityPlayer
{
	public AbstractClientPlayer(World par1World, String par2Str)
	{
		super(par1World, par2Str);
	}
}
