package unnamed;

import org.lwjgl.opengl.GL11;

public class ShapeShifterRenderWolf extends bhe {

	private static final bjo field_110917_a = new bjo("textures/entity/wolf/wolf.png");
	private static final bjo field_110915_f = new bjo("textures/entity/wolf/wolf_tame.png");
	private static final bjo field_110916_g = new bjo("textures/entity/wolf/wolf_angry.png");
	private static final bjo field_110918_h = new bjo("textures/entity/wolf/wolf_collar.png");

	public ShapeShifterRenderWolf(bbo par1ModelBase, bbo par2ModelBase, float par3)
	{
		super(par1ModelBase, par3);
		this.a(par2ModelBase);
	}

	protected float getTailRotation(of par1EntityWolf, float par2)
	{
		// Entities that are not sf get a fixed tail angle rather than an animated one.
		return par1EntityWolf instanceof sf ? ((sf) par1EntityWolf).cb() : 0.62831855F;
	}

	protected int func_82447_a(of par1EntityWolf, int par2, float par3)
	{
		if (par1EntityWolf instanceof sf)
		{
			// Pass 0: darkened overlay while wet
			if (par2 == 0 && ((sf) par1EntityWolf).ca())
			{
				float brightness = par1EntityWolf.d(par3) * ((sf) par1EntityWolf).p(par3);
				this.a(field_110917_a);
				GL11.glColor3f(brightness, brightness, brightness);
				return 1;
			}
			// Pass 1: tinted collar when tamed
			else if (par2 == 1 && ((sf) par1EntityWolf).bT())
			{
				this.a(field_110918_h);
				float brightness = 1.0F;
				int collarColor = ((sf) par1EntityWolf).cd();
				// The collar colour index from cd() selects an RGB row in rz.bp, so it must lie
				// within that table's bounds.
				GL11.glColor3f(brightness * rz.bp[collarColor][0], brightness * rz.bp[collarColor][1], brightness * rz.bp[collarColor][2]);
				return 1;
			}
			else
			{
				// Returning -1 means this pass draws no extra layer.
				return -1;
			}
		}
		else
			return -1;
	}

	protected bjo func_110914_a(of par1EntityWolf)
	{
		// Tamed takes priority over angry; entities that are not sf fall back to the tamed
		// texture.
		return par1EntityWolf instanceof sf ? (((sf) par1EntityWolf).bT() ? field_110915_f : (((sf) par1EntityWolf).cc() ? field_110916_g : field_110917_a)) : field_110915_f;
		}

	@Override
	protected int a(of par1EntityLivingBase, int par2, float par3) {
		return this.func_82447_a(par1EntityLivingBase, par2, par3);
	}

	@Override
	protected float b(of par1EntityLivingBase, float par2) {
		return this.getTailRotation(par1EntityLivingBase, par2);
	}

	protected bjo a(nn par1Entity) {
		return this.func_110914_a((of) par1Entity);
	}

	public void renderLiving(of entityLivingBase, double par2, double par4, double par6, float par8, float par9) {
		if (entityLivingBase instanceof bex)
		{
			 GL11.glPushMatrix();
			 // The entity is lowered by its ShapeShifter y offset inside push/pop so the shift
			 // does not affect later renders.
			 GL11.glTranslatef(0.0F, -1.0F * ShapeShifter.yOffset((uf)entityLivingBase), 0.0F);
			 super.a(entityLivingBase, par2, par4, par6, par8, par9);
			 GL11.glPopMatrix();
		}
		else
			super.a(entityLivingBase, par2, par4, par6, par8, par9);
	}
	
	@Override
	public void a(nn entityLivingBase, double par2, double par4, double par6, float par8, float par9) {
		this.renderLiving((of) entityLivingBase, par2, par4, par6, par8, par9);
	}
}
