package unnamed;

/**
 * Plain stand-in for the game's EntityOtherPlayerMP (Minecraft 1.6.4), another player as a
 * client sees it; not part of the mod.
 */
public class EntityOtherPlayerMP extends AbstractClientPlayer
{
	public EntityOtherPlayerMP(World par1World, String par2Str)
	{
		super(par1World, par2Str);
	}
}
