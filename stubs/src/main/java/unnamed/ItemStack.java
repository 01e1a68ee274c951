package unnamed;

/**
 * Plain stand-in for the game's ItemStack (Minecraft 1.6.4); not part of the mod.
 */
public class ItemStack
{
	public int stackSize;
	public int itemID;
	private int itemDamage;

	public ItemStack(Block par1Block)
	{
		this(par1Block.blockID, 1, 0);
	}

	public ItemStack(Item par1Item)
	{
		this(par1Item.itemID, 1, 0);
	}

	public ItemStack(int par1, int par2, int par3)
	{
		this.itemID = par1;
		this.stackSize = par2;
		this.itemDamage = par3;
	}

	public Item getItem()
	{
		return Item.itemsList[this.itemID];
	}

	public int getItemDamage()
	{
		return this.itemDamage;
	}

	public ItemStack useItemRightClick(World par1World, EntityPlayer par2EntityPlayer)
	{
		return this.getItem().onItemRightClick(this, par1World, par2EntityPlayer);
	}

	/**
	 * The damage grows; past the item's maximum the stack breaks.
	 */
	public void damageItem(int par1, EntityLivingBase par2EntityLivingBase)
	{
		// Creative players and Unbreaking wear items here too, unlike the game.
		if (this.getItem().getMaxDamage() > 0)
		{
			this.itemDamage += par1;

			if (this.itemDamage > this.getItem().getMaxDamage())
			{
				--this.stackSize;
				this.itemDamage = 0;
			}
		}
	}

	public ItemStack copy()
	{
		return new ItemStack(this.itemID, this.stackSize, this.itemDamage);
	}
}
