package unnamed;

import java.util.Random;

/**
 * Plain stand-in for the game's Item (Minecraft 1.6.4); not part of the mod. Item(id) takes
 * the place 256 + id in itemsList.
 */
public class Item
{
	protected static Random itemRand = new Random();
	public static Item[] itemsList = new Item[32000];
	public static Item porkRaw = new Item(63);
	public static Item dyePowder = new Item(95);
	public static Item beefRaw = new Item(107);
	public final int itemID;
	protected int maxStackSize = 64;
	private int maxDamage;
	public CreativeTabs tabToDisplayOn;

	public Item(int par1)
	{
		this.itemID = 256 + par1;
		// A taken slot is overwritten silently, where the game first prints a conflict message.
		itemsList[256 + par1] = this;
	}

	public Item setMaxStackSize(int par1)
	{
		this.maxStackSize = par1;
		return this;
	}

	public Item setMaxDamage(int par1)
	{
		this.maxDamage = par1;
		return this;
	}

	public int getMaxDamage()
	{
		return this.maxDamage;
	}

	public Item setCreativeTab(CreativeTabs par1CreativeTabs)
	{
		this.tabToDisplayOn = par1CreativeTabs;
		return this;
	}

	public boolean isFull3D()
	{
		return false;
	}

	public boolean shouldRotateAroundWhenRendering()
	{
		return false;
	}

	public ItemStack onItemRightClick(ItemStack par1ItemStack, World par2World, EntityPlayer par3EntityPlayer)
	{
		return par1ItemStack;
	}
}
