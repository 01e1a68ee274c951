package unnamed;

/**
 * Plain stand-in for the game's PlayerControllerMP (Minecraft 1.6.4); not part of the mod.
 */
public class PlayerControllerMP
{
	private final Minecraft mc;
	private final NetClientHandler netClientHandler;

	public PlayerControllerMP(Minecraft par1Minecraft, NetClientHandler par2NetClientHandler)
	{
		this.mc = par1Minecraft;
		this.netClientHandler = par2NetClientHandler;
	}

	/**
	 * Uses the held item on the client with the client player's stack, then on the server with
	 * the server player's own stack.
	 */
	public boolean sendUseItem(EntityPlayer par1EntityPlayer, World par2World, ItemStack par3ItemStack)
	{
		use(par1EntityPlayer, par2World, par3ItemStack);
		EntityPlayerMP entityplayermp = this.netClientHandler.netServerHandler.playerEntity;
		ItemStack itemstack = entityplayermp.inventory.getCurrentItem();

		if (itemstack != null)
		{
			use(entityplayermp, entityplayermp.worldObj, itemstack);
		}

		// Always true, unlike the game, which says whether the stack changed.
		return true;
	}

	private static void use(EntityPlayer par0EntityPlayer, World par1World, ItemStack par2ItemStack)
	{
		ItemStack itemstack = par2ItemStack.useItemRightClick(par1World, par0EntityPlayer);
		par0EntityPlayer.inventory.mainInventory[par0EntityPlayer.inventory.currentItem] = itemstack.stackSize == 0 ? null : itemstack;
	}

	/**
	 * Puts a copy of the stack in the server player's hotbar slot, as the creative inventory
	 * does.
	 */
	public void sendSlotPacket(ItemStack par1ItemStack, int par2)
	{
		this.netClientHandler.netServerHandler.playerEntity.inventory.mainInventory[par2] = par1ItemStack.copy();
	}
}
