package unnamed;

/**
 * Plain stand-in for the game's IEntitySelector (Minecraft 1.6.4); not part of the mod.
 */
public interface IEntitySelector
{
	boolean isEntityApplicable(Entity par1Entity);
}
