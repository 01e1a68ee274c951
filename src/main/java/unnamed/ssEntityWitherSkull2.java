package unnamed;

/**
 * The Wither shape's shot, the game's wither skull.
 */
public class ssEntityWitherSkull2 extends EntityWitherSkull
{
	public ssEntityWitherSkull2(World par1World)
	{
		super(par1World);
	}
}
