package unnamed;

import org.lwjgl.opengl.GL11;

/**
 * Picks the cat or ocelot texture from the entity's type, or from the shape's special value for a
 * player.
 */
public class ShapeShifterRenderOcelot extends bhe
{
    private static final bjo field_110877_a = new bjo("textures/entity/cat/black.png");
    private static final bjo field_110875_f = new bjo("textures/entity/cat/ocelot.png");
    private static final bjo field_110876_g = new bjo("textures/entity/cat/red.png");
    private static final bjo field_110878_h = new bjo("textures/entity/cat/siamese.png");
    public ShapeShifterRenderOcelot(bbo par1ModelBase, float shadowSize)
    {
        super(par1ModelBase, shadowSize);
    }
    
    public void renderLivingOcelot(of par1EntityOcelot, double x, double y, double z, float yaw, float partialTicks) {
    	// Shifted client players are moved down by their shape's vertical offset
    	if(par1EntityOcelot instanceof bex){
    	    GL11.glPushMatrix();
    	    GL11.glTranslatef(0, -1F * ShapeShifter.yOffset(((uf)par1EntityOcelot)), 0);
    	    super.a(par1EntityOcelot, x, y, z, yaw, partialTicks);
    	    GL11.glPopMatrix();
        } else {
        	super.a(par1EntityOcelot, x, y, z, yaw, partialTicks);
        }
    }

    protected bjo func_110874_a(nn par1EntityOcelot)
    {
    	if(par1EntityOcelot instanceof rx){
            // Type 0 and any unknown type fall back to the plain ocelot texture.
            switch (((rx)par1EntityOcelot).ca())
            {
                case 0:
                default:
                    return field_110875_f;
                case 1:
                    return field_110877_a;
                case 2:
                    return field_110876_g;
                case 3:
                    return field_110878_h;
            }
        }else{
            // Player shapes number their textures differently from mobs: 3 is the ocelot, and 0 or
            // any unknown value is the siamese.
            switch (((uf)par1EntityOcelot).getCurrentShapeSpecial())
            {
                case 1:
                    return field_110877_a;
                case 2:
                    return field_110876_g;
                case 3:
                    return field_110875_f;
                default:
                    return field_110878_h;
            }
        }
    }

    protected void preRenderOcelot(of par1EntityOcelot, float partialTicks)
    {
        // The parent pre-render runs first, so this scale is applied on top of it.
        super.a(par1EntityOcelot, partialTicks);

        // The 0.8 shrink applies only to mobs for which bT() is true; player shapes keep full
        // size.
        if ((Object)par1EntityOcelot instanceof rx && ((rx)(Object)par1EntityOcelot).bT())
        {
            GL11.glScalef(0.8F, 0.8F, 0.8F);
        }
    }

    /**
     * Allows the render to do any OpenGL state modifications necessary before the model is rendered. Args:
     * entityLiving, partialTickTime
     */
    
    @Override
    protected void a(of par1EntityLivingBase, float partialTicks)
    {
        // Pre-render hook for this renderer.
        this.preRenderOcelot(par1EntityLivingBase, partialTicks);
    }

    /**
     * Renders the desired {@code T} type Entity.
     */
    
    @Override
    public void a(of par1EntityLivingBase, double x, double y, double z, float yaw, float partialTicks)
    {
        this.renderLivingOcelot(par1EntityLivingBase, x, y, z, yaw, partialTicks);
    }

    /**
     * Returns the location of an entity's texture. Doesn't seem to be called unless you call Render.bindEntityTexture.
     */
    
    protected bjo a(nn par1Entity)
    {
        return this.func_110874_a(par1Entity);
    }

    @Override
    public void a(nn par1Entity, double x, double y, double z, float yaw, float partialTicks)
    {
        // Every entity passed here is cast to of, so it must be a living entity.
        this.renderLivingOcelot((of)par1Entity, x, y, z, yaw, partialTicks);
    }
}
