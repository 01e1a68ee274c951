/*
 * Draws wolves and shape-shifted players with a wolf model, plus a second model for overlay
 * passes. When the entity is an EntityWolf, the texture, tail angle and overlays come from its
 * state. Any other entity gets the tamed texture, a fixed tail angle and no overlay passes.
 * doRender goes through renderLiving, which shifts client players down by ShapeShifter.yOffset
 * inside a pushed matrix.
 */
package unnamed;

import org.lwjgl.opengl.GL11;

public class ShapeShifterRenderWolf extends RenderLiving {

	private static final ResourceLocation field_110917_a = new ResourceLocation("textures/entity/wolf/wolf.png");
	private static final ResourceLocation field_110915_f = new ResourceLocation("textures/entity/wolf/wolf_tame.png");
	private static final ResourceLocation field_110916_g = new ResourceLocation("textures/entity/wolf/wolf_angry.png");
	private static final ResourceLocation field_110918_h = new ResourceLocation("textures/entity/wolf/wolf_collar.png");

	public ShapeShifterRenderWolf(ModelBase par1ModelBase, ModelBase par2ModelBase, float par3)
	{
		super(par1ModelBase, par3);
		this.setRenderPassModel(par2ModelBase);
	}

	protected float getTailRotation(EntityLivingBase par1EntityWolf, float par2)
	{
		// Entities that are not an EntityWolf get a fixed tail angle rather than an animated one.
		return par1EntityWolf instanceof EntityWolf ? ((EntityWolf) par1EntityWolf).getTailRotation() : 0.62831855F;
	}

	/**
	 * Returning 1 asks for an extra pass with the render-pass model, and -1 skips it. Only pass 0
	 * while shaking and pass 1 while tamed return 1.
	 */
	protected int func_82447_a(EntityLivingBase par1EntityWolf, int par2, float par3)
	{
		if (par1EntityWolf instanceof EntityWolf)
		{
			// Pass 0: darkened overlay while wet
			if (par2 == 0 && ((EntityWolf) par1EntityWolf).getWolfShaking())
			{
				// The grey tint is world brightness times the shaking shade. For example, 0.8 *
				// 0.75 gives a colour of 0.6 on all three channels.
				float brightness = par1EntityWolf.getBrightness(par3) * ((EntityWolf) par1EntityWolf).getShadingWhileShaking(par3);
				this.bindTexture(field_110917_a);
				GL11.glColor3f(brightness, brightness, brightness);
				return 1;
			}
			// Pass 1: tinted collar when tamed
			else if (par2 == 1 && ((EntityWolf) par1EntityWolf).isTamed())
			{
				this.bindTexture(field_110918_h);
				// With brightness at 1.0, the collar colour is the table row unchanged.
				float brightness = 1.0F;
				int collarColor = ((EntityWolf) par1EntityWolf).getCollarColor();
				// The collar colour index from getCollarColor() selects an RGB row in
				// EntitySheep.fleeceColorTable, so it must lie within that table's bounds.
				GL11.glColor3f(brightness * EntitySheep.fleeceColorTable[collarColor][0], brightness * EntitySheep.fleeceColorTable[collarColor][1], brightness * EntitySheep.fleeceColorTable[collarColor][2]);
				return 1;
			}
			else
			{
				return -1;
			}
		}
		else
			return -1;
	}

	/**
	 * For example, a wolf that is both tamed and angry gets the tame texture, and an untamed, calm
	 * wolf gets the plain one.
	 */
	protected ResourceLocation func_110914_a(EntityLivingBase par1EntityWolf)
	{
		// Tamed takes priority over angry; entities that are not an EntityWolf fall back to the tamed
		// texture.
		return par1EntityWolf instanceof EntityWolf ? (((EntityWolf) par1EntityWolf).isTamed() ? field_110915_f : (((EntityWolf) par1EntityWolf).isAngry() ? field_110916_g : field_110917_a)) : field_110915_f;
		}

	@Override
	protected int shouldRenderPass(EntityLivingBase par1EntityLivingBase, int par2, float par3) {
		return this.func_82447_a(par1EntityLivingBase, par2, par3);
	}

	@Override
	protected float handleRotationFloat(EntityLivingBase par1EntityLivingBase, float par2) {
		// The tail rotation is what this renderer supplies as its rotation float.
		return this.getTailRotation(par1EntityLivingBase, par2);
	}

	protected ResourceLocation getEntityTexture(Entity par1Entity) {
		return this.func_110914_a((EntityLivingBase) par1Entity);
	}

	/**
	 * super.doRender here is RenderLiving's doRender, not this class's override. Calling
	 * this.doRender instead would loop back into renderLiving without end.
	 */
	public void renderLiving(EntityLivingBase entityLivingBase, double par2, double par4, double par6, float par8, float par9) {
		if (entityLivingBase instanceof AbstractClientPlayer)
		{
			 GL11.glPushMatrix();
			 GL11.glTranslatef(0.0F, -1.0F * ShapeShifter.yOffset((EntityPlayer)entityLivingBase), 0.0F);
			 super.doRender(entityLivingBase, par2, par4, par6, par8, par9);
			 GL11.glPopMatrix();
		}
		else
			super.doRender(entityLivingBase, par2, par4, par6, par8, par9);
	}
	
	@Override
	public void doRender(Entity entityLivingBase, double par2, double par4, double par6, float par8, float par9) {
		// The entity is cast to EntityLivingBase before renderLiving applies the player offset.
		this.renderLiving((EntityLivingBase) entityLivingBase, par2, par4, par6, par8, par9);
	}
}
