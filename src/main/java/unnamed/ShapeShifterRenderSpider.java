/*
 * Draws living entities with the spider model and textures. Players whose special shape is 1 get
 * the cave spider texture, a 0.7 model scale and the smaller shadow; everything else gets the
 * plain spider at base size. doRender shifts client players down by ShapeShifter.yOffset inside a
 * pushed matrix and then hands off to RenderLiving. The two shadow sizes live in static fields
 * that the constructor sets, and scaleSpider copies one of them into shadowSize on every call.
 */
package unnamed;

import org.lwjgl.opengl.GL11;

public class ShapeShifterRenderSpider extends RenderLiving {
	private static final ResourceLocation field_110891_a = new ResourceLocation("textures/entity/spider_eyes.png");
	private static final ResourceLocation field_110890_f = new ResourceLocation("textures/entity/spider/spider.png");
	private static final ResourceLocation field_110893_a = new ResourceLocation("textures/entity/spider/cave_spider.png");
	/**
	 * Static, so these values are shared by every instance, and each new renderer overwrites them
	 * from its own shadowSize.
	 */
	private static float CaveSpiderShadowSize;
	private static float SpiderShadowSize;

	public ShapeShifterRenderSpider() {
		super(new ModelSpider(), 1.0F);
		this.setRenderPassModel(new ModelSpider());
		this.SpiderShadowSize = this.shadowSize;
		// The cave spider shadow is 70% of the base shadow, matching the 0.7 model scale in
		// scaleSpider.
		this.CaveSpiderShadowSize = this.shadowSize * 0.7F;
	}

	protected float setSpiderDeathMaxRotation(EntityLivingBase par1EntityLivingBase) {
		return 180.0F;
	}

	/**
	 * Every pass other than 0 returns -1, so at most one extra pass is requested. Pass 0 binds the
	 * eyes texture with additive GL_ONE/GL_ONE blending and the alpha test off, then returns 1.
	 * Depth writes are turned off for invisible entities.
	 */
	protected int setSpiderEyeBrightness(EntityLivingBase par1EntityLivingBase, int par2, float par3) {
		if (par2 != 0) {
			return -1;
		} else {
			this.bindTexture(field_110891_a);
			float alpha = 1.0F;
			GL11.glEnable(GL11.GL_BLEND);
			GL11.glDisable(GL11.GL_ALPHA_TEST);
			GL11.glBlendFunc(GL11.GL_ONE, GL11.GL_ONE);

			if (par1EntityLivingBase.isInvisible()) {
				GL11.glDepthMask(false);
			} else {
				GL11.glDepthMask(true);
			}

			// Eyes are drawn at full lightmap brightness
			char lightmapCoords = 61680;
			// Integer arithmetic gives U = 61680 % 65536 = 61680 and V = 61680 / 65536 = 0.
			int lightU = lightmapCoords % 65536;
			int lightV = lightmapCoords / 65536;
			OpenGlHelper.setLightmapTextureCoords(OpenGlHelper.lightmapTexUnit, lightU / 1.0F, lightV / 1.0F);
			GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
			// alpha is fixed at 1.0, so this call sets the same colour as the line before it.
			GL11.glColor4f(1.0F, 1.0F, 1.0F, alpha);
			return 1;
		}
	}

	/**
	 * Entities other than EntityPlayer always get the plain spider texture; only special shape 1 picks the cave
	 * spider one.
	 */
	protected ResourceLocation func_110889_a(EntityLivingBase par1EntityLivingBase) {
		if (par1EntityLivingBase instanceof EntityPlayer) {
			if( ((EntityPlayer) par1EntityLivingBase).getCurrentShapeSpecial() == 1 )
				return field_110893_a;
			else
				return field_110890_f;
		} else
			return field_110890_f;
	}

	@Override
	protected float getDeathMaxRotation(EntityLivingBase par1EntityLivingBase) {
		return par1EntityLivingBase instanceof EntitySpider ? this.setSpiderDeathMaxRotation(par1EntityLivingBase) : 180.0F;
	}

	protected int shouldRenderPass(EntityLivingBase par1EntityLiving, int par2, float par3) {
		return par1EntityLiving instanceof EntitySpider ? this.setSpiderEyeBrightness(par1EntityLiving, par2, par3) : 0;
	}

	// Special shape 1 is the cave spider: smaller model and shadow
	protected void scaleSpider(EntityLivingBase entityLivingBase, float par2) {
		// shadowSize is written on both branches because the field keeps its value between
		// renders. Without the reset, a cave spider's small shadow would carry over to the next
		// entity.
		if( entityLivingBase instanceof EntityPlayer && ((EntityPlayer) entityLivingBase).getCurrentShapeSpecial() == 1 ) {
			GL11.glScalef(0.7F, 0.7F, 0.7F);
			this.shadowSize = CaveSpiderShadowSize;
		}
		else
			this.shadowSize = SpiderShadowSize;
	}

	@Override
	protected void preRenderCallback(EntityLivingBase entityLivingBase, float par2) {
		this.scaleSpider(entityLivingBase, par2);
	}

	@Override
	public void doRender(Entity entityLivingBase, double par2, double par4, double par6, float par8, float par9) {
		if (entityLivingBase instanceof AbstractClientPlayer)
		{
			 GL11.glPushMatrix();
			 // The downward shift by yOffset is undone by glPopMatrix, so it does not leak into
			 // later rendering.
			 GL11.glTranslatef(0.0F, -1.0F * ShapeShifter.yOffset((EntityPlayer)entityLivingBase), 0.0F);
			 super.doRender((EntityPlayer)entityLivingBase, par2, par4, par6, par8, par9);
			 GL11.glPopMatrix();
		}
		else
			super.doRender((EntityLivingBase)entityLivingBase, par2, par4, par6, par8, par9);
	}

	protected ResourceLocation getEntityTexture(Entity par1Entity)
	{
		return this.func_110889_a((EntityLivingBase) par1Entity);
	}
}
