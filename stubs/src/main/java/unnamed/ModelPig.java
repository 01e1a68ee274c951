package unnamed;

/**
 * Plain stand-in for the game's ModelPig (Minecraft 1.6.4); not part of the mod. It draws
 * nothing; the size is how far its boxes would be grown.
 */
public class ModelPig extends ModelBase
{
	public final float size;

	public ModelPig()
	{
		this(0.0F);
	}

	public ModelPig(float par1)
	{
		this.size = par1;
	}
}
