package unnamed;

import org.lwjgl.opengl.GL11;

/**
 * Plain stand-in for the game's RenderLiving (Minecraft 1.6.4); not part of the mod. doRender
 * makes the game's GL calls in the game's order; the models draw nothing.
 */
public abstract class RenderLiving extends Render
{
	protected ModelBase mainModel;
	protected ModelBase renderPassModel;

	public RenderLiving(ModelBase par1ModelBase, float par2)
	{
		this.mainModel = par1ModelBase;
		this.shadowSize = par2;
	}

	public void setRenderPassModel(ModelBase par1ModelBase)
	{
		this.renderPassModel = par1ModelBase;
	}

	@Override
	public void doRender(Entity par1Entity, double par2, double par4, double par6, float par8, float par9)
	{
		this.doRender((EntityLivingBase)par1Entity, par2, par4, par6, par8, par9);
	}

	/**
	 * Limb swing, its amount and head yaw reach the model as 0, and the body yaw is not
	 * interpolated; the game passes the entity's values and also draws hurt tint, labels and
	 * lighting.
	 */
	public void doRender(EntityLivingBase par1EntityLivingBase, double par2, double par4, double par6, float par8, float par9)
	{
		GL11.glPushMatrix();
		GL11.glTranslatef((float)par2, (float)par4, (float)par6);
		float f = this.handleRotationFloat(par1EntityLivingBase, par9);
		this.rotateCorpse(par1EntityLivingBase, f, par1EntityLivingBase.renderYawOffset, par9);
		GL11.glScalef(-1.0F, -1.0F, 1.0F);
		this.preRenderCallback(par1EntityLivingBase, par9);
		GL11.glTranslatef(0.0F, -24.0F * 0.0625F - 0.0078125F, 0.0F);
		this.bindEntityTexture(par1EntityLivingBase);
		this.mainModel.render(par1EntityLivingBase, 0.0F, 0.0F, f, 0.0F, par1EntityLivingBase.rotationPitch, 0.0625F);

		for (int i = 0; i < 4; ++i)
		{
			if (this.shouldRenderPass(par1EntityLivingBase, i, par9) >= 0 && this.renderPassModel != null)
			{
				this.renderPassModel.render(par1EntityLivingBase, 0.0F, 0.0F, f, 0.0F, par1EntityLivingBase.rotationPitch, 0.0625F);
			}
		}

		GL11.glPopMatrix();
	}

	protected float handleRotationFloat(EntityLivingBase par1EntityLivingBase, float par2)
	{
		return (float)par1EntityLivingBase.ticksExisted + par2;
	}

	protected void rotateCorpse(EntityLivingBase par1EntityLivingBase, float par2, float par3, float par4)
	{
		GL11.glRotatef(180.0F - par3, 0.0F, 1.0F, 0.0F);

		if (par1EntityLivingBase.deathTime > 0)
		{
			float f = MathHelper.sqrt_float(((float)par1EntityLivingBase.deathTime + par4 - 1.0F) / 20.0F * 1.6F);
			GL11.glRotatef(Math.min(f, 1.0F) * this.getDeathMaxRotation(par1EntityLivingBase), 0.0F, 0.0F, 1.0F);
		}
	}

	protected float getDeathMaxRotation(EntityLivingBase par1EntityLivingBase)
	{
		return 90.0F;
	}

	protected void preRenderCallback(EntityLivingBase par1EntityLivingBase, float par2)
	{
	}

	protected int shouldRenderPass(EntityLivingBase par1EntityLivingBase, int par2, float par3)
	{
		return -1;
	}
}
