package unnamed;

/**
 * Held item that steps the player's shape forward one place on each right click; it wears out
 * after 64 uses and never stacks.
 */
public class ItemShiftingRod extends Item
{
    public ItemShiftingRod(int par1)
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
        // The shape changes only on the client, which then sends a packet so the server and other
        // players learn of the new shape.
        if (par2World.isRemote)
        {
        	ShapeShifter.cycleShape(true, par3EntityPlayer);
    		ShapeShifter.SendPacket(par3EntityPlayer);
        }
        return par1ItemStack;
    }

}
