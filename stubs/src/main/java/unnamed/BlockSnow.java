package unnamed;

/**
 * Plain stand-in for the game's BlockSnow (Minecraft 1.6.4), the snow layer; not part of the mod.
 */
public class BlockSnow extends Block
{
	protected BlockSnow(int par1)
	{
		super(par1, false, soundSnowFootstep);
	}

	/**
	 * Snow stands only on a solid block.
	 */
	@Override
	public boolean canPlaceBlockAt(World par1World, int par2, int par3, int par4)
	{
		return par1World.isBlockNormalCube(par2, par3 - 1, par4);
	}
}
