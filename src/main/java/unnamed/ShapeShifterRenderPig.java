package unnamed;

import org.lwjgl.opengl.GL11;

/**
 * Pig renderer with a second model used for the saddle pass.
 */
public class ShapeShifterRenderPig extends RenderLiving
{
    private static final ResourceLocation field_110888_a = new ResourceLocation("textures/entity/pig/pig_saddle.png");
    private static final ResourceLocation field_110887_f = new ResourceLocation("textures/entity/pig/pig.png");
    
    public ShapeShifterRenderPig(ModelBase par1ModelBase, ModelBase par2ModelBase, float shadowSize)
    {
        super(par1ModelBase, shadowSize);
        // The second model is drawn in the extra pass that renderSaddledPig enables.
        this.setRenderPassModel(par2ModelBase);
    }

    protected int renderSaddledPig(EntityLivingBase par1EntityPig, int pass, float partialTicks)
    {
    	if(par1EntityPig instanceof EntityPig){
            // Only pass 0 of a pig mob for which getSaddled() is true binds the saddle texture; returning
            // -1 skips the pass.
            if (pass == 0 && ((EntityPig)par1EntityPig).getSaddled())
            {
                this.bindTexture(field_110888_a);
                return 1;
            }else{
                return -1;
            }
    	}else{
    		// For a player every pass is skipped with -1, so the saddle is never bound for
    		// it.
    		return -1;
    	}
    }

    protected ResourceLocation func_110886_a(EntityLivingBase par1EntityPig)
    {
        return field_110887_f;
    }

    /**
     * Queries whether should render the specified pass or not.
     */
    
    @Override
    protected int shouldRenderPass(EntityLivingBase par1EntityLivingBase, int pass, float partialTicks)
    {
        return this.renderSaddledPig(par1EntityLivingBase, pass, partialTicks);
    }

    protected ResourceLocation getEntityTexture(Entity par1Entity)
    {
        return this.func_110886_a((EntityLivingBase)par1Entity);
    }

    /**
     * Renders the desired {@code T} type Entity.
     */
    
    @Override
    public void doRender(Entity par1Entity, double x, double y, double z, float yaw, float partialTicks)
    {
        // Shifted client players are moved down by their shape's vertical offset
        if(par1Entity instanceof AbstractClientPlayer){
    	    // The push and pop keep the vertical offset local to this draw.
    	    GL11.glPushMatrix();
    	    GL11.glTranslatef(0, -1F * ShapeShifter.yOffset(((EntityPlayer)par1Entity)), 0);
    	    super.doRender((EntityLivingBase)par1Entity, x, y, z, yaw, partialTicks);
    	    GL11.glPopMatrix();
        } else {
            super.doRender((EntityLivingBase)par1Entity, x, y, z, yaw, partialTicks);
        }
    }
}
