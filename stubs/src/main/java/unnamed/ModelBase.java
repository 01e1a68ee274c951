package unnamed;

/**
 * Plain stand-in for the game's ModelBase (Minecraft 1.6.4); not part of the mod. The stand-in's
 * models have no geometry and draw nothing.
 */
public abstract class ModelBase
{
	public void render(Entity par1Entity, float par2, float par3, float par4, float par5, float par6, float par7)
	{
	}
}
