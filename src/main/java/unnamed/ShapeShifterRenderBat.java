/*
 * Draws the bat shape at 0.35 scale, bobbing in flight or hanging lower. A special of 1 picks a
 * separate skin texture. Players are drawn 0.62 lower inside a pushed matrix, so the shift does
 * not leak into later drawing.
 */
package unnamed;

import org.lwjgl.opengl.GL11;

public class ShapeShifterRenderBat extends RenderLiving
{
    private static final ResourceLocation BatTexture = new ResourceLocation("textures/entity/bat.png");
    private int renderedBatSize = 36;

    public ShapeShifterRenderBat()
    {
        super(new ModelBat(), 0.25F);
    }

    @Override
    protected void preRenderCallback(EntityLivingBase par1EntityLivingBase, float par2)
    {
        GL11.glScalef(0.35F, 0.35F, 0.35F);
    }

    @Override
    protected void rotateCorpse(EntityLivingBase par1EntityLivingBase, float par2, float par3, float par4)
    {
        if (!par1EntityLivingBase.getIsBatHanging())
        {
            // When not hanging the model bobs by 0.1 · cos(0.3 · par2); when hanging it sits 0.1
            // lower.
            GL11.glTranslatef(0.0F, MathHelper.cos(par2 * 0.3F) * 0.1F, 0.0F);
        }
        else
        {
            GL11.glTranslatef(0.0F, -0.1F, 0.0F);
        }

        super.rotateCorpse(par1EntityLivingBase, par2, par3, par4);
    }

    protected ResourceLocation getEntityTexture(Entity par1Entity)
    {
        // The cast means any entity drawn here must be a player; special 1 uses the skin under
        // "skins/", any other value the standard bat texture.
        if (((EntityPlayer)par1Entity).getCurrentShapeSpecial() == 1)
        	return new ResourceLocation("skins/" + StringUtils.stripControlCodes("vampirebat.png"));
        else
        	return this.BatTexture;
    }
    
    @Override
    public void doRender(Entity par1Entity, double par2, double par4, double par6, float par8, float par9)
    {
        int batSize = 36;

        if (batSize != this.renderedBatSize)
        {
            this.renderedBatSize = batSize;
            this.mainModel = new ModelBat();
        }
        if (par1Entity instanceof EntityPlayer)
        {
            GL11.glPushMatrix();
            // Push and pop keep this shift local to this one entity.
            GL11.glTranslatef(0.0F, -0.62F, 0.0F);
            super.doRender((EntityLivingBase)par1Entity, par2, par4, par6, par8, par9);
            GL11.glPopMatrix();
        }
        else
        	super.doRender((EntityLivingBase)par1Entity, par2, par4, par6, par8, par9);
    }
}
