/*
 * Defines a single-stack rod in the misc tab with 64 durability, whose right-click swings the arm,
 * calls the player's displayGUIShapeShifter and returns the stack without using durability.
 */
package unnamed;

public class ItemShiftingOGRod extends Item
{
    public ItemShiftingOGRod(int par1)
    {
        super(par1);
        this.setMaxDamage(64);
        this.setMaxStackSize(1);

        this.setCreativeTab(CreativeTabs.tabMisc);
    }

    @Override
	public boolean isFull3D()
    {
        return true;
    }

    @Override
	public boolean shouldRotateAroundWhenRendering()
    {
        return true;
    }

    @Override
	public ItemStack onItemRightClick(ItemStack par1ItemStack, World par2World, EntityPlayer par3EntityPlayer)
    {
        par3EntityPlayer.swingItem();
        
        par3EntityPlayer.displayGUIShapeShifter();
        
        return par1ItemStack;
    }
}
