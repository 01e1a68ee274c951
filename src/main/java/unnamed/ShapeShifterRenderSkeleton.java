package unnamed;

import org.lwjgl.opengl.GL11;

/**
 * Skeleton renderer; type 1, either the mob's bV() or the player's special value, is the wither
 * variant.
 */
public class ShapeShifterRenderSkeleton extends bgu
{
    private static final bjo field_110862_k = new bjo("textures/entity/skeleton/skeleton.png");
    private static final bjo field_110861_l = new bjo("textures/entity/skeleton/wither_skeleton.png");

    public ShapeShifterRenderSkeleton()
    {
        super(new bbz(), 0.5F);
    }

    protected void func_82438_a(of par1EntitySkeleton, float partialTicks)
    {
    	// Type 1 is the wither skeleton, which is drawn larger
    	if((Object)par1EntitySkeleton instanceof tr){
            if (((tr)(Object)par1EntitySkeleton).bV() == 1)
            {
                // Wither skeletons are drawn 20 percent larger on every axis.
                GL11.glScalef(1.2F, 1.2F, 1.2F);
            }
    	}else{
            // A player's shape special value plays the role of the mob's type.
            if (((uf)par1EntitySkeleton).getCurrentShapeSpecial() == 1)
            {
                GL11.glScalef(1.2F, 1.2F, 1.2F);
            }
    	}
    }

    /**
     * Shader for sub-classes to apply the correct transformations to the render matrix.
     */
    @Override
    protected void c()
    {
        // This translation sets the offset of items drawn in the skeleton's hand.
        GL11.glTranslatef(0.09375F, 0.1875F, 0.0F);
    }

    protected bjo func_110860_a(nn par1EntitySkeleton)
    {
    	if((Object)par1EntitySkeleton instanceof tr){
            // Any type other than 1 uses the normal skeleton texture.
            return ((tr)(Object)par1EntitySkeleton).bV() == 1 ? field_110861_l : field_110862_k;
    	}else{
            return ((uf)par1EntitySkeleton).getCurrentShapeSpecial() == 1 ? field_110861_l : field_110862_k;
    	}
    }

    protected bjo func_110856_a(nn par1EntityLiving)
    {
        // Delegates to the same lookup so both texture hooks agree.
        return this.func_110860_a(par1EntityLiving);
    }

    /**
     * Allows the render to do any OpenGL state modifications necessary before the model is rendered. Args:
     * entityLiving, partialTickTime
     */
    
    @Override
    protected void a(of par1EntityLivingBase, float partialTicks)
    {
        this.func_82438_a(par1EntityLivingBase, partialTicks);
    }

    /**
     * Returns the location of an entity's texture. Doesn't seem to be called unless you call Render.bindEntityTexture.
     */
    
    @Override
    protected bjo a(nn par1Entity)
    {
        return this.func_110860_a(par1Entity);
    }

    public void renderSkeleton(of par1Entity, double x, double y, double z, float yaw, float partialTicks) {
    	// Shifted client players are moved down by their shape's vertical offset
    	if(par1Entity instanceof bex){
    	    // The matrix is pushed first so the translation affects only this skeleton's draw.
    	    GL11.glPushMatrix();
    	    // Negated so a positive shape offset lowers the model.
    	    GL11.glTranslatef(0, -1F * ShapeShifter.yOffset(((uf)par1Entity)), 0);
    	    super.a(par1Entity, x, y, z, yaw, partialTicks);
    	    GL11.glPopMatrix();
        } else {
            super.a(par1Entity, x, y, z, yaw, partialTicks);
        }
    }

    @Override
    public void a(nn par1Entity, double x, double y, double z, float yaw, float partialTicks)
    {
        this.renderSkeleton((of)par1Entity, x, y, z, yaw, partialTicks);
    }

}
