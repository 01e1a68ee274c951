package unnamed;

/**
 * Plain stand-in for the game's InventoryPlayer (Minecraft 1.6.4); not part of the mod.
 */
public class InventoryPlayer
{
	public ItemStack[] mainInventory = new ItemStack[36];
	public int currentItem;

	public ItemStack getCurrentItem()
	{
		// No hotbar range check, unlike the game.
		return this.mainInventory[this.currentItem];
	}
}
