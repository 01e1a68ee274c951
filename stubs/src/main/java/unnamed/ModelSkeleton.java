package unnamed;

/**
 * Plain stand-in for the game's ModelSkeleton (Minecraft 1.6.4); not part of the mod. It draws
 * nothing.
 */
public class ModelSkeleton extends ModelBiped
{
	public ModelSkeleton()
	{
		super(0.0F);
	}
}
