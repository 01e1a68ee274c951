package unnamed;

/**
 * Plain stand-in for the game's EntityArrow (Minecraft 1.6.4); not part of the mod.
 */
public class EntityArrow extends Entity
{
	public Entity shootingEntity;

	public EntityArrow(World par1World)
	{
		super(par1World);
		this.setSize(0.5F, 0.5F);
	}

	@Override
	protected void entityInit()
	{
	}
}
