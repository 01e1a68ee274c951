package unnamed;

import org.lwjgl.opengl.GL11;

/**
 * Plain stand-in for the game's RenderBiped (Minecraft 1.6.4); not part of the mod.
 */
public abstract class RenderBiped extends RenderLiving
{
	protected ModelBiped modelBipedMain;

	public RenderBiped(ModelBiped par1ModelBiped, float par2)
	{
		super(par1ModelBiped, par2);
		this.modelBipedMain = par1ModelBiped;
	}

	/**
	 * Places an item held in the hand.
	 */
	protected void func_82422_c()
	{
		GL11.glTranslatef(0.0F, 0.1875F, 0.0F);
	}
}
