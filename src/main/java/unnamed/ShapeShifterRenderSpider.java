package unnamed;

import org.lwjgl.opengl.GL11;

public class ShapeShifterRenderSpider extends bhe {
	private static final bjo field_110891_a = new bjo("textures/entity/spider_eyes.png");
	private static final bjo field_110890_f = new bjo("textures/entity/spider/spider.png");
	private static final bjo field_110893_a = new bjo("textures/entity/spider/cave_spider.png");
	private static float CaveSpiderShadowSize;
	private static float SpiderShadowSize;

	public ShapeShifterRenderSpider() {
		super(new bcd(), 1.0F);
		this.a(new bcd());
		// The spider model's shadow size is captured here so the cave-spider size is always 70% of
		// it, and scaleSpider can restore either value each frame.
		this.SpiderShadowSize = this.d;
		this.CaveSpiderShadowSize = this.d * 0.7F;
	}

	protected float setSpiderDeathMaxRotation(of par1EntityLivingBase) {
		return 180.0F;
	}

	protected int setSpiderEyeBrightness(of par1EntityLivingBase, int par2, float par3) {
		// Only pass 0 draws the eye overlay; any other pass returns -1 so no further layer is
		// rendered.
		if (par2 != 0) {
			return -1;
		} else {
			this.a(field_110891_a);
			float alpha = 1.0F;
			GL11.glEnable(GL11.GL_BLEND);
			GL11.glDisable(GL11.GL_ALPHA_TEST);
			// Additive blending with alpha test off makes the eyes add light, so black texels
			// leave the body unchanged.
			GL11.glBlendFunc(GL11.GL_ONE, GL11.GL_ONE);

			// Depth writes are turned off in this branch so the overlay does not occlude what is
			// drawn after it.
			if (par1EntityLivingBase.aj()) {
				GL11.glDepthMask(false);
			} else {
				GL11.glDepthMask(true);
			}

			// Eyes are drawn at full lightmap brightness
			char lightmapCoords = 61680;
			// 61680 is below 65536, so U is 61680 and V is 0.
			int lightU = lightmapCoords % 65536;
			int lightV = lightmapCoords / 65536;
			bma.a(bma.b, (float) lightU / 1.0F, (float) lightV / 1.0F);
			GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
			GL11.glColor4f(1.0F, 1.0F, 1.0F, alpha);
			return 1;
		}
	}

	/**
	 * Non-uf entities always get the plain spider texture; only special shape 1 picks the cave
	 * spider one.
	 */
	protected bjo func_110889_a(of par1EntityLivingBase) {
		if (par1EntityLivingBase instanceof uf) {
			if( ((uf) par1EntityLivingBase).getCurrentShapeSpecial() == 1 )
				return field_110893_a;
			else
				return field_110890_f;
		} else
			return field_110890_f;
	}

	@Override
	protected float a(of par1EntityLivingBase) {
		return par1EntityLivingBase instanceof tt ? this.setSpiderDeathMaxRotation((tt) par1EntityLivingBase) : 180.0F;
	}

	protected int shouldRenderPass(og par1EntityLiving, int par2, float par3) {
		return par1EntityLiving instanceof tt ? this.setSpiderEyeBrightness((tt) par1EntityLiving, par2, par3) : 0;
	}

	// Special shape 1 is the cave spider: smaller model and shadow
	protected void scaleSpider(of entityLivingBase, float par2) {
		// The shadow size is a field shared by every entity this renderer draws, so it is set on
		// both branches; otherwise a cave spider would leave the small shadow on the next spider.
		if( entityLivingBase instanceof uf && ((uf) entityLivingBase).getCurrentShapeSpecial() == 1 ) {
			GL11.glScalef(0.7F, 0.7F, 0.7F);
			this.d = CaveSpiderShadowSize;
		}
		else
			this.d = SpiderShadowSize;
	}

	@Override
	protected void a(of entityLivingBase, float par2) {
		this.scaleSpider(entityLivingBase, par2);
	}

	@Override
	public void a(nn entityLivingBase, double par2, double par4, double par6, float par8, float par9) {
		if (entityLivingBase instanceof bex)
		{
			 GL11.glPushMatrix();
			 // The push/pop pair keeps the vertical offset from leaking into later renders.
			 GL11.glTranslatef(0.0F, -1.0F * ShapeShifter.yOffset((uf)entityLivingBase), 0.0F);
			 super.a((uf)entityLivingBase, par2, par4, par6, par8, par9);
			 GL11.glPopMatrix();
		}
		else
			super.a((uf)entityLivingBase, par2, par4, par6, par8, par9);
	}

	protected bjo a(nn par1Entity)
	{
		return this.func_110889_a((of) par1Entity);
	}
}
