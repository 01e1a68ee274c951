package unnamed;

/**
 * Plain stand-in for the game's Render (Minecraft 1.6.4); not part of the mod. No texture is
 * loaded: bindTexture keeps the last location bound in lastBoundTexture.
 */
public abstract class Render
{
	protected float shadowSize;
	public ResourceLocation lastBoundTexture;

	public abstract void doRender(Entity par1Entity, double par2, double par4, double par6, float par8, float par9);

	protected abstract ResourceLocation getEntityTexture(Entity par1Entity);

	protected void bindEntityTexture(Entity par1Entity)
	{
		this.bindTexture(this.getEntityTexture(par1Entity));
	}

	protected void bindTexture(ResourceLocation par1ResourceLocation)
	{
		this.lastBoundTexture = par1ResourceLocation;
	}
}
