package unnamed;

/**
 * Plain stand-in for the game's EntityEnderCrystal (Minecraft 1.6.4); not part of the mod.
 */
public class EntityEnderCrystal extends Entity
{
	public EntityEnderCrystal(World par1World)
	{
		super(par1World);
		this.setSize(2.0F, 2.0F);
	}

	@Override
	protected void entityInit()
	{
	}
}
