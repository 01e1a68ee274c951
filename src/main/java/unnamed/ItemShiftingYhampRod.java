package unnamed;

/**
 * Held item that opens the shape picker screen rather than stepping through shapes one at a time.
 */
public class ItemShiftingYhampRod extends Item
{
    public ItemShiftingYhampRod(int par1)
    {
        super(par1);
        this.setMaxDamage(64);
        this.setMaxStackSize(1);
        setCreativeTab(CreativeTabs.tabTools);
    }
    
    /**
     * Returns True is the item is renderer in full 3D when hold.
     */
    @Override
    public boolean isFull3D()
    {
        return true;
    }

    /**
     * Returns true if this item should be rotated by 180 degrees around the Y axis when being held in an entities
     * hands.
     */
    @Override
    public boolean shouldRotateAroundWhenRendering()
    {
        return true;
    }
    
    /**
     * Called whenever this item is equipped and the right mouse button is pressed. Args: itemStack, world, entityPlayer
     */
    @Override
    public ItemStack onItemRightClick(ItemStack par1ItemStack, World par2World, EntityPlayer par3EntityPlayer)
    {
        par3EntityPlayer.swingItem();
        // Opening the screen happens on both client and server, since there is no isRemote check
        // here.
        par3EntityPlayer.displayGUIShapeShifter();
        return par1ItemStack;
    }

}
