/*
 * Draws players as a squid with a single fixed texture. Tentacle angle, pitch and yaw are read
 * from EntityPlayer fields, and each is interpolated between its previous and current value by the
 * partial tick. handleRotationFloat and rotateCorpse cast the entity to EntityPlayer with no
 * check. doRender shifts client players down by ShapeShifter.yOffset inside a pushed matrix.
 */
package unnamed;

import org.lwjgl.opengl.GL11;

public class ShapeShifterRenderSquid extends RenderLiving {
	private static final ResourceLocation squidTextures = new ResourceLocation("textures/entity/squid.png");

	public ShapeShifterRenderSquid(ModelBase par1ModelBase, float par2) {
		super(par1ModelBase, par2);
	}

	@Override
	protected float handleRotationFloat(EntityLivingBase par1EntityLivingBase, float par2) {
		// Linear interpolation: with lastTentacleAngle 0.2, tentacleAngle 0.6 and par2 0.5, the
		// result is 0.2 + 0.4 * 0.5 = 0.4.
		return ((EntityPlayer) par1EntityLivingBase).lastTentacleAngle + (((EntityPlayer) par1EntityLivingBase).tentacleAngle - ((EntityPlayer) par1EntityLivingBase).lastTentacleAngle) * par2;
	}

	@Override
	protected void rotateCorpse(EntityLivingBase par1EntityLivingBase, float par2, float par3, float par4) {
		// Pitch and yaw are interpolated with par4 in the same last-plus-difference way as the
		// tentacle angle.
		float pitch = ((EntityPlayer) par1EntityLivingBase).field_70862_e + (((EntityPlayer) par1EntityLivingBase).field_70861_d - ((EntityPlayer) par1EntityLivingBase).field_70862_e) * par4;
		float yaw = ((EntityPlayer) par1EntityLivingBase).field_70860_g + (((EntityPlayer) par1EntityLivingBase).field_70859_f - ((EntityPlayer) par1EntityLivingBase).field_70860_g) * par4;
		// Translating up 0.5 before the rotations makes them pivot about a point 0.5 above the
		// origin. The final -1.2 translate then places the model relative to that pivot.
		GL11.glTranslatef(0.0F, 0.5F, 0.0F);
		GL11.glRotatef(180.0F - par3, 0.0F, 1.0F, 0.0F);
		GL11.glRotatef(pitch, 1.0F, 0.0F, 0.0F);
		GL11.glRotatef(yaw, 0.0F, 1.0F, 0.0F);
		GL11.glTranslatef(0.0F, -1.2F, 0.0F);
	}

	protected ResourceLocation getEntityTexture(Entity par1Entity) {
		return squidTextures;
	}

	@Override
	public void doRender(Entity entityLivingBase, double par2, double par4, double par6, float par8, float par9) {
		if (entityLivingBase instanceof AbstractClientPlayer)
		{
			 GL11.glPushMatrix();
			 GL11.glTranslatef(0.0F, 0.0F - ShapeShifter.yOffset((EntityPlayer)entityLivingBase), 0.0F);
			 super.doRender((EntityPlayer)entityLivingBase, par2, par4, par6, par8, par9);
			 GL11.glPopMatrix();
		}
		else
			super.doRender((EntityPlayer)entityLivingBase, par2, par4, par6, par8, par9);
	}
}
