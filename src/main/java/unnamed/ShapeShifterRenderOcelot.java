package unnamed;

import org.lwjgl.opengl.GL11;

/**
 * Picks the cat or ocelot texture from the entity's type, or from the shape's special value for a
 * player.
 */
public class ShapeShifterRenderOcelot extends RenderLiving
{
    private static final ResourceLocation field_110877_a = new ResourceLocation("textures/entity/cat/black.png");
    private static final ResourceLocation field_110875_f = new ResourceLocation("textures/entity/cat/ocelot.png");
    private static final ResourceLocation field_110876_g = new ResourceLocation("textures/entity/cat/red.png");
    private static final ResourceLocation field_110878_h = new ResourceLocation("textures/entity/cat/siamese.png");
    public ShapeShifterRenderOcelot(ModelBase par1ModelBase, float shadowSize)
    {
        super(par1ModelBase, shadowSize);
    }
    
    public void renderLivingOcelot(EntityLivingBase par1EntityOcelot, double x, double y, double z, float yaw, float partialTicks) {
    	// Shifted client players are moved down by their shape's vertical offset
    	if(par1EntityOcelot instanceof AbstractClientPlayer){
    	    GL11.glPushMatrix();
    	    GL11.glTranslatef(0, -1F * ShapeShifter.yOffset(((EntityPlayer)par1EntityOcelot)), 0);
    	    super.doRender(par1EntityOcelot, x, y, z, yaw, partialTicks);
    	    GL11.glPopMatrix();
        } else {
        	super.doRender(par1EntityOcelot, x, y, z, yaw, partialTicks);
        }
    }

    protected ResourceLocation func_110874_a(Entity par1EntityOcelot)
    {
    	if(par1EntityOcelot instanceof EntityOcelot){
            // Type 0 and any unknown type fall back to the plain ocelot texture.
            switch (((EntityOcelot)par1EntityOcelot).getTameSkin())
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
            switch (((EntityPlayer)par1EntityOcelot).getCurrentShapeSpecial())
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

    protected void preRenderOcelot(EntityLivingBase par1EntityOcelot, float partialTicks)
    {
        // The parent pre-render runs first, so this scale is applied on top of it.
        super.preRenderCallback(par1EntityOcelot, partialTicks);

        // The 0.8 shrink applies only to mobs for which isTamed() is true; player shapes keep full
        // size.
        if (par1EntityOcelot instanceof EntityOcelot && ((EntityOcelot)par1EntityOcelot).isTamed())
        {
            GL11.glScalef(0.8F, 0.8F, 0.8F);
        }
    }

    /**
     * Allows the render to do any OpenGL state modifications necessary before the model is rendered. Args:
     * entityLiving, partialTickTime
     */
    
    @Override
    protected void preRenderCallback(EntityLivingBase par1EntityLivingBase, float partialTicks)
    {
        // Pre-render hook for this renderer.
        this.preRenderOcelot(par1EntityLivingBase, partialTicks);
    }

    /**
     * Renders the desired {@code T} type Entity.
     */
    
    @Override
    public void doRender(EntityLivingBase par1EntityLivingBase, double x, double y, double z, float yaw, float partialTicks)
    {
        this.renderLivingOcelot(par1EntityLivingBase, x, y, z, yaw, partialTicks);
    }

    /**
     * Returns the location of an entity's texture. Doesn't seem to be called unless you call Render.bindEntityTexture.
     */
    
    protected ResourceLocation getEntityTexture(Entity par1Entity)
    {
        return this.func_110874_a(par1Entity);
    }

    @Override
    public void doRender(Entity par1Entity, double x, double y, double z, float yaw, float partialTicks)
    {
        // Every entity passed here is cast to EntityLivingBase, so it must be a living entity.
        this.renderLivingOcelot((EntityLivingBase)par1Entity, x, y, z, yaw, partialTicks);
    }
}
