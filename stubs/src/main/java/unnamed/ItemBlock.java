package unnamed;

/**
 * Plain stand-in for the game's ItemBlock (Minecraft 1.6.4), the item of a block; not part of
 * the mod.
 */
public class ItemBlock extends Item
{
	private final int blockID;

	public ItemBlock(int par1)
	{
		super(par1);
		this.blockID = par1 + 256;
	}

	/**
	 * True when the cell beside the given face is free.
	 */
	public boolean canPlaceItemBlockOnSide(World par1World, int par2, int par3, int par4, int par5, EntityPlayer par6EntityPlayer, ItemStack par7ItemStack)
	{
		int[][] offsets = {{0, -1, 0}, {0, 1, 0}, {0, 0, -1}, {0, 0, 1}, {-1, 0, 0}, {1, 0, 0}};
		int[] o = offsets[par5];
		return Block.blocksList[this.blockID].canPlaceBlockAt(par1World, par2 + o[0], par3 + o[1], par4 + o[2]);
	}
}
