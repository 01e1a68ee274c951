/*
 * Draws the blaze with its standard texture, rebuilding the model whenever the rod count reported
 * by the current model differs from the stored one. A player is drawn 1.62 lower, the eye offset
 * yOffset returns for Blaze, since Blaze is not one of the small shapes.
 */
package unnamed;

import org.lwjgl.opengl.GL11;

public class ShapeShifterRenderBlaze extends RenderLiving
{
    private static final ResourceLocation field_110837_a = new ResourceLocation("textures/entity/blaze.png");
    private int field_77068_a;

    public ShapeShifterRenderBlaze()
    {
        super(new ModelBlaze(), 0.5F);
        // The starting count is recorded so doRender compares against it.
        this.field_77068_a = ((ModelBlaze)this.mainModel).getRodCount();
    }

    protected ResourceLocation getEntityTexture(Entity par1Entity)
    {
        return field_110837_a;
    }

    @Override
    public void doRender(Entity par1Entity, double par2, double par4, double par6, float par8, float par9)
    {
        int rodCount = ((ModelBlaze)this.mainModel).getRodCount();

        if (rodCount != this.field_77068_a)
        {
            this.field_77068_a = rodCount;
            this.mainModel = new ModelBlaze();
        }
        if (par1Entity instanceof EntityPlayer)
        {
            GL11.glPushMatrix();
            GL11.glTranslatef(0.0F, -1.62F, 0.0F);
            super.doRender((EntityLivingBase)par1Entity, par2, par4, par6, par8, par9);
            GL11.glPopMatrix();
        }
        else
        	super.doRender((EntityLivingBase)par1Entity, par2, par4, par6, par8, par9);
    }
}
