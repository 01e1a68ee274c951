package unnamed;

/**
 * Plain stand-in for the game's liquid block (Minecraft 1.6.4); not part of the mod.
 */
public class BlockLiquid extends Block
{
	protected BlockLiquid(int par1)
	{
		super(par1, false, soundStoneFootstep);
	}
}
