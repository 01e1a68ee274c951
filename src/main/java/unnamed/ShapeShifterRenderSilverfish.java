package unnamed;

import org.lwjgl.opengl.GL11;

/**
 * Silverfish renderer with no extra render passes.
 */
public class ShapeShifterRenderSilverfish extends RenderLiving
{
    private static final ResourceLocation field_110882_a = new ResourceLocation("textures/entity/silverfish.png");

    public ShapeShifterRenderSilverfish()
    {
        super(new ModelSilverfish(), 0.3F);
    }

    protected float getSilverfishDeathRotation(EntityLivingBase par1EntitySilverfish)
    {
        // A fixed 180 degrees is returned for every entity.
        return 180.0F;
    }
    
    public void renderSilverfish(EntityLivingBase par1EntitySilverfish, double x, double y, double z, float yaw, float partialTicks) {
    	// Shifted client players are moved down by their shape's vertical offset
    	if(par1EntitySilverfish instanceof AbstractClientPlayer){
    	    // The translation is pushed so it affects only this entity's draw.
    	    GL11.glPushMatrix();
    	    // A positive offset moves the model down by that many units.
    	    GL11.glTranslatef(0, -1F * ShapeShifter.yOffset(((EntityPlayer)par1EntitySilverfish)), 0);
    	    super.doRender(par1EntitySilverfish, x, y, z, yaw, partialTicks);
    	    GL11.glPopMatrix();
        } else {
            super.doRender(par1EntitySilverfish, x, y, z, yaw, partialTicks);
        }
    }

    protected ResourceLocation func_110881_b(Entity par1EntitySilverfish)
    {
        return field_110882_a;
    }

    protected int shouldSilverfishRenderPass(EntityLivingBase par1EntitySilverfish, int pass, float partialTicks)
    {
        // Returning -1 skips every extra pass, so only the base model is drawn.
        return -1;
    }

    /**
     * Defines what float the third param in setRotationAngles of ModelBase is
     */
    
    @Override
    protected float getDeathMaxRotation(EntityLivingBase par1EntityLivingBase)
    {
        return this.getSilverfishDeathRotation(par1EntityLivingBase);
    }

    /**
     * Queries whether should render the specified pass or not.
     */
    
    @Override
    protected int shouldRenderPass(EntityLivingBase par1EntityLivingBase, int pass, float partialTicks)
    {
        return this.shouldSilverfishRenderPass(par1EntityLivingBase, pass, partialTicks);
    }

    /**
     * Renders the desired {@code T} type Entity.
     */
    
    @Override
    public void doRender(EntityLivingBase par1EntityLivingBase, double x, double y, double z, float yaw, float partialTicks)
    {
        // Both render entry points go through renderSilverfish, so the offset logic lives in one
        // place.
        this.renderSilverfish(par1EntityLivingBase, x, y, z, yaw, partialTicks);
    }

    /**
     * Returns the location of an entity's texture. Doesn't seem to be called unless you call Render.bindEntityTexture.
     */
    
    protected ResourceLocation getEntityTexture(Entity par1Entity)
    {
        return this.func_110881_b(par1Entity);
    }

    @Override
    public void doRender(Entity par1Entity, double x, double y, double z, float yaw, float partialTicks)
    {
        // The entity is cast to EntityLivingBase, so it must be a living entity.
        this.renderSilverfish((EntityLivingBase)par1Entity, x, y, z, yaw, partialTicks);
    }
}
