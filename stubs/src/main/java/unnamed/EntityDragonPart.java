package unnamed;

/**
 * Plain stand-in for the game's EntityDragonPart (Minecraft 1.6.4), one part of a many-part
 * creature; not part of the mod.
 */
public class EntityDragonPart extends Entity
{
	public final IEntityMultiPart entityDragonObj;
	public final String name;

	public EntityDragonPart(IEntityMultiPart par1IEntityMultiPart, String par2Str, float par3, float par4)
	{
		super(((Entity)par1IEntityMultiPart).worldObj);
		this.setSize(par3, par4);
		this.entityDragonObj = par1IEntityMultiPart;
		this.name = par2Str;
	}

	@Override
	protected void entityInit()
	{
	}

	/**
	 * A hit on a part is passed on to the owner.
	 */
	@Override
	public boolean attackEntityFrom(DamageSource par1DamageSource, float par2)
	{
		return this.entityDragonObj.attackEntityFromPart(this, par1DamageSource, (int)par2);
	}
}
