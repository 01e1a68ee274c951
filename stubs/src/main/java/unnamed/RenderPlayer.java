package unnamed;

/**
 * Plain stand-in for the game's RenderPlayer (Minecraft 1.6.4); not part of the mod. As the jar
 * mod patches it, a player whose shape has a renderer of the mod's is drawn by that renderer.
 */
public class RenderPlayer extends RenderLiving
{
	private static final ResourceLocation steveTextures = new ResourceLocation("textures/entity/steve.png");

	public RenderPlayer()
	{
		super(new ModelBiped(0.0F), 0.5F);
	}

	@Override
	public void doRender(Entity par1Entity, double par2, double par4, double par6, float par8, float par9)
	{
		Render render = ShapeShifter.shapeRenderers.get(((EntityPlayer)par1Entity).CurrentShape());

		if (render != null)
		{
			render.doRender(par1Entity, par2, par4, par6, par8, par9);
		}
		else
		{
			super.doRender(par1Entity, par2, par4, par6, par8, par9);
		}
	}

	@Override
	protected ResourceLocation getEntityTexture(Entity par1Entity)
	{
		return steveTextures;
	}
}
