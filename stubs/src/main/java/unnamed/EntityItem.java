package unnamed;

/**
 * Plain stand-in for the game's EntityItem (Minecraft 1.6.4), a dropped item; not part of the mod.
 */
public class EntityItem extends Entity
{
	public int delayBeforeCanPickup;
	private final ItemStack entityItem;

	public EntityItem(World par1World, double par2, double par4, double par6, ItemStack par8ItemStack)
	{
		super(par1World);
		this.setSize(0.25F, 0.25F);
		this.setPosition(par2, par4, par6);
		this.entityItem = par8ItemStack;
	}

	@Override
	protected void entityInit()
	{
	}

	public ItemStack getEntityItem()
	{
		return this.entityItem;
	}
}
