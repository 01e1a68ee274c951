package unnamed;

/**
 * Plain stand-in for the game's BlockCake (Minecraft 1.6.4); not part of the mod.
 */
public class BlockCake extends Block
{
	protected BlockCake(int par1)
	{
		super(par1, false, soundClothFootstep);
	}
}
