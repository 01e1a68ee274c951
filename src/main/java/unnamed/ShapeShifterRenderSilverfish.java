package unnamed;

import org.lwjgl.opengl.GL11;

/**
 * Silverfish renderer with no extra render passes.
 */
public class ShapeShifterRenderSilverfish extends bhe
{
    private static final bjo field_110882_a = new bjo("textures/entity/silverfish.png");

    public ShapeShifterRenderSilverfish()
    {
        super(new bbx(), 0.3F);
    }

    protected float getSilverfishDeathRotation(of par1EntitySilverfish)
    {
        // A fixed 180 degrees is returned for every entity.
        return 180.0F;
    }
    
    public void renderSilverfish(of par1EntitySilverfish, double x, double y, double z, float yaw, float partialTicks) {
    	// Shifted client players are moved down by their shape's vertical offset
    	if(par1EntitySilverfish instanceof bex){
    	    // The translation is pushed so it affects only this entity's draw.
    	    GL11.glPushMatrix();
    	    // A positive offset moves the model down by that many units.
    	    GL11.glTranslatef(0, -1F * ShapeShifter.yOffset(((uf)par1EntitySilverfish)), 0);
    	    super.a(par1EntitySilverfish, x, y, z, yaw, partialTicks);
    	    GL11.glPopMatrix();
        } else {
            super.a(par1EntitySilverfish, x, y, z, yaw, partialTicks);
        }
    }

    protected bjo func_110881_b(nn par1EntitySilverfish)
    {
        return field_110882_a;
    }

    protected int shouldSilverfishRenderPass(of par1EntitySilverfish, int pass, float partialTicks)
    {
        // Returning -1 skips every extra pass, so only the base model is drawn.
        return -1;
    }

    /**
     * Defines what float the third param in setRotationAngles of ModelBase is
     */
    
    @Override
    protected float a(of par1EntityLivingBase)
    {
        return this.getSilverfishDeathRotation(par1EntityLivingBase);
    }

    /**
     * Queries whether should render the specified pass or not.
     */
    
    @Override
    protected int a(of par1EntityLivingBase, int pass, float partialTicks)
    {
        return this.shouldSilverfishRenderPass(par1EntityLivingBase, pass, partialTicks);
    }

    /**
     * Renders the desired {@code T} type Entity.
     */
    
    @Override
    public void a(of par1EntityLivingBase, double x, double y, double z, float yaw, float partialTicks)
    {
        // Both render entry points go through renderSilverfish, so the offset logic lives in one
        // place.
        this.renderSilverfish(par1EntityLivingBase, x, y, z, yaw, partialTicks);
    }

    /**
     * Returns the location of an entity's texture. Doesn't seem to be called unless you call Render.bindEntityTexture.
     */
    
    protected bjo a(nn par1Entity)
    {
        return this.func_110881_b(par1Entity);
    }

    @Override
    public void a(nn par1Entity, double x, double y, double z, float yaw, float partialTicks)
    {
        // The entity is cast to of, so it must be a living entity.
        this.renderSilverfish((of)par1Entity, x, y, z, yaw, partialTicks);
    }
}
