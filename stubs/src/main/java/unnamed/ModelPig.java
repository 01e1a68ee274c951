package unnamed;

/**
 * Plain stand-in for the game's ModelPig (Minecraft 1.6.4); not part of the mod. It draws
 * nothing.
 */
public class ModelPig extends ModelBase
{
	public ModelPig()
	{
	}

	public ModelPig(float par1)
	{
	}
}
