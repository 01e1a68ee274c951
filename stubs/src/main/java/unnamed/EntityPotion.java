package unnamed;

/**
 * Plain stand-in for the game's EntityPotion (Minecraft 1.6.4); not part of the mod.
 */
public class EntityPotion extends EntityThrowable
{
	private final int potionDamage;

	public EntityPotion(World par1World, EntityLivingBase par2EntityLivingBase, int par3)
	{
		super(par1World, par2EntityLivingBase);
		this.potionDamage = par3;
	}

	public int getPotionDamage()
	{
		return this.potionDamage;
	}
}
