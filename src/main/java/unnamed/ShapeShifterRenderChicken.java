/*
 * Draws the chicken shape from the wing state that ShapeShifter.onLivingUpdate keeps on the
 * player, so the Chicken branch there must run for the wings to move. Players are drawn lower by
 * their eye offset; other entities are drawn unchanged.
 */
package unnamed;

import org.lwjgl.opengl.GL11;

public class ShapeShifterRenderChicken extends RenderLiving
{
    private static final ResourceLocation ChickenTexture = new ResourceLocation("textures/entity/chicken.png");

    public ShapeShifterRenderChicken(ModelBase par1ModelBase, float par2)
    {
        super(par1ModelBase, par2);
    }

    /**
     * Defines what float the third param in setRotationAngles of ModelBase is
     */
    @Override
    protected float handleRotationFloat(EntityLivingBase par1EntityLivingBase, float par2)
    {
        // Both values are blended between previous and current by the partial tick par2, e.g. 0.5
        // gives the midpoint.
        float wingRotation = ((EntityPlayer)par1EntityLivingBase).field_70888_h + (((EntityPlayer)par1EntityLivingBase).field_70886_e - ((EntityPlayer)par1EntityLivingBase).field_70888_h) * par2;
        float wingSpread = ((EntityPlayer)par1EntityLivingBase).field_70884_g + (((EntityPlayer)par1EntityLivingBase).destPos - ((EntityPlayer)par1EntityLivingBase).field_70884_g) * par2;
        // Since destPos is clamped to 0..1, the result runs from 0 to 2, with 0 whenever the wings
        // are not spread.
        return (MathHelper.sin(wingRotation) + 1.0F) * wingSpread;
    }
    
    @Override
    public void doRender(Entity par1Entity, double par2, double par4, double par6, float par8, float par9)
    {
        if (par1Entity instanceof EntityPlayer)
        {
            GL11.glPushMatrix();
            // For Chicken yOffset is 0.9 - 0.18 = 0.72, so the model is drawn 0.72 lower.
            GL11.glTranslatef(0.0F, -1.0F * ShapeShifter.yOffset((EntityPlayer)par1Entity), 0.0F);
            super.doRender((EntityLivingBase)par1Entity, par2, par4, par6, par8, par9);
            GL11.glPopMatrix();
        }
        else
        	super.doRender((EntityLivingBase)par1Entity, par2, par4, par6, par8, par9);
    }

	@Override
	protected ResourceLocation getEntityTexture(Entity par1Entity) {
		return this.ChickenTexture;
	}
}
