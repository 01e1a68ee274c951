package unnamed;

import org.lwjgl.opengl.GL11;

/**
 * Skeleton renderer; type 1, either the mob's getSkeletonType() or the player's special value, is the wither
 * variant.
 */
public class ShapeShifterRenderSkeleton extends RenderBiped
{
    private static final ResourceLocation field_110862_k = new ResourceLocation("textures/entity/skeleton/skeleton.png");
    private static final ResourceLocation field_110861_l = new ResourceLocation("textures/entity/skeleton/wither_skeleton.png");

    public ShapeShifterRenderSkeleton()
    {
        super(new ModelSkeleton(), 0.5F);
    }

    protected void func_82438_a(EntityLivingBase par1EntitySkeleton, float partialTicks)
    {
    	// Type 1 is the wither skeleton, which is drawn larger
    	if(par1EntitySkeleton instanceof EntitySkeleton){
            if (((EntitySkeleton)par1EntitySkeleton).getSkeletonType() == 1)
            {
                // Wither skeletons are drawn 20 percent larger on every axis.
                GL11.glScalef(1.2F, 1.2F, 1.2F);
            }
    	}else{
            // A player's shape special value plays the role of the mob's type.
            if (((EntityPlayer)par1EntitySkeleton).getCurrentShapeSpecial() == 1)
            {
                GL11.glScalef(1.2F, 1.2F, 1.2F);
            }
    	}
    }

    /**
     * Shader for sub-classes to apply the correct transformations to the render matrix.
     */
    @Override
    protected void func_82422_c()
    {
        // This translation sets the offset of items drawn in the skeleton's hand.
        GL11.glTranslatef(0.09375F, 0.1875F, 0.0F);
    }

    protected ResourceLocation func_110860_a(Entity par1EntitySkeleton)
    {
    	if(par1EntitySkeleton instanceof EntitySkeleton){
            // Any type other than 1 uses the normal skeleton texture.
            return ((EntitySkeleton)par1EntitySkeleton).getSkeletonType() == 1 ? field_110861_l : field_110862_k;
    	}else{
            return ((EntityPlayer)par1EntitySkeleton).getCurrentShapeSpecial() == 1 ? field_110861_l : field_110862_k;
    	}
    }

    protected ResourceLocation func_110856_a(Entity par1EntityLiving)
    {
        // Delegates to the same lookup so both texture hooks agree.
        return this.func_110860_a(par1EntityLiving);
    }

    /**
     * Allows the render to do any OpenGL state modifications necessary before the model is rendered. Args:
     * entityLiving, partialTickTime
     */
    
    @Override
    protected void preRenderCallback(EntityLivingBase par1EntityLivingBase, float partialTicks)
    {
        this.func_82438_a(par1EntityLivingBase, partialTicks);
    }

    /**
     * Returns the location of an entity's texture. Doesn't seem to be called unless you call Render.bindEntityTexture.
     */
    
    @Override
    protected ResourceLocation getEntityTexture(Entity par1Entity)
    {
        return this.func_110860_a(par1Entity);
    }

    public void renderSkeleton(EntityLivingBase par1Entity, double x, double y, double z, float yaw, float partialTicks) {
    	// Shifted client players are moved down by their shape's vertical offset
    	if(par1Entity instanceof AbstractClientPlayer){
    	    // The matrix is pushed first so the translation affects only this skeleton's draw.
    	    GL11.glPushMatrix();
    	    // Negated so a positive shape offset lowers the model.
    	    GL11.glTranslatef(0, -1F * ShapeShifter.yOffset(((EntityPlayer)par1Entity)), 0);
    	    super.doRender(par1Entity, x, y, z, yaw, partialTicks);
    	    GL11.glPopMatrix();
        } else {
            super.doRender(par1Entity, x, y, z, yaw, partialTicks);
        }
    }

    @Override
    public void doRender(Entity par1Entity, double x, double y, double z, float yaw, float partialTicks)
    {
        this.renderSkeleton((EntityLivingBase)par1Entity, x, y, z, yaw, partialTicks);
    }

}
