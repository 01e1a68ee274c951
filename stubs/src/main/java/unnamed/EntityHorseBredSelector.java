package unnamed;

/**
 * Plain stand-in for the game's EntityHorseBredSelector (Minecraft 1.6.4); not part of the mod.
 */
public class EntityHorseBredSelector implements IEntitySelector
{
	@Override
	public boolean isEntityApplicable(Entity par1Entity)
	{
		return par1Entity instanceof EntityHorse;
	}
}
