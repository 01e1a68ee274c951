package unnamed;

/**
 * The Wither shape's shot, the game's wither skull.
 */
public class ShapeShifterEntityWitherSkull extends EntityWitherSkull
{
	/**
	 * Takes only the world. No shooter or heading is set here.
	 */
	public ShapeShifterEntityWitherSkull(World par1World)
	{
		super(par1World);
	}
}
