package unnamed;

import org.lwjgl.opengl.GL11;

/**
 * Pig renderer with a second model used for the saddle pass.
 */
public class ShapeShifterRenderPig extends bhe
{
    private static final bjo field_110888_a = new bjo("textures/entity/pig/pig_saddle.png");
    private static final bjo field_110887_f = new bjo("textures/entity/pig/pig.png");
    
    public ShapeShifterRenderPig(bbo par1ModelBase, bbo par2ModelBase, float shadowSize)
    {
        super(par1ModelBase, shadowSize);
        // The second model is drawn in the extra pass that renderSaddledPig enables.
        this.a(par2ModelBase);
    }

    protected int renderSaddledPig(of par1EntityPig, int pass, float partialTicks)
    {
    	if((Object)par1EntityPig instanceof ry){
            // Only pass 0 of a pig mob for which bT() is true binds the saddle texture; returning
            // -1 skips the pass.
            if (pass == 0 && ((ry)(Object)par1EntityPig).bT())
            {
                this.a(field_110888_a);
                return 1;
            }else{
                return -1;
            }
    	}else{
    		// For a player the pass number is returned unchanged, so the saddle is never bound for
    		// it.
    		return pass;
    	}
    }

    protected bjo func_110886_a(of par1EntityPig)
    {
        return field_110887_f;
    }

    /**
     * Queries whether should render the specified pass or not.
     */
    
    @Override
    protected int a(of par1EntityLivingBase, int pass, float partialTicks)
    {
        return this.renderSaddledPig(par1EntityLivingBase, pass, partialTicks);
    }

    protected bjo a(nn par1Entity)
    {
        return this.func_110886_a((of)par1Entity);
    }

    /**
     * Renders the desired {@code T} type Entity.
     */
    
    @Override
    public void a(nn par1Entity, double x, double y, double z, float yaw, float partialTicks)
    {
        // Shifted client players are moved down by their shape's vertical offset
        if(par1Entity instanceof bex){
    	    // The push and pop keep the vertical offset local to this draw.
    	    GL11.glPushMatrix();
    	    GL11.glTranslatef(0, -1F * ShapeShifter.yOffset(((uf)par1Entity)), 0);
    	    super.a((of)par1Entity, x, y, z, yaw, partialTicks);
    	    GL11.glPopMatrix();
        } else {
            super.a((of)par1Entity, x, y, z, yaw, partialTicks);
        }
    }
}
