package unnamed;

/**
 * Plain stand-in for the game's ModelBiped (Minecraft 1.6.4); not part of the mod. It draws
 * nothing.
 */
public class ModelBiped extends ModelBase
{
	public ModelBiped(float par1)
	{
	}
}
