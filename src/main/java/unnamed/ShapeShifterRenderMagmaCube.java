package unnamed;

import org.lwjgl.opengl.GL11;

/**
 * Renders magma cubes, and players shifted into one, with the same size and squish scaling.
 */
public class ShapeShifterRenderMagmaCube extends RenderLiving
{
    private static final ResourceLocation magmaCubeTextures = new ResourceLocation("textures/entity/slime/magmacube.png");

    public ShapeShifterRenderMagmaCube()
    {
        super(new ModelMagmaCube(), 0.25F);
    }

    protected ResourceLocation getMagmaCubeTextures(EntityLivingBase par1EntityMagmaCube)
    {
        return magmaCubeTextures;
    }

    protected void scaleMagmaCube(EntityLivingBase par1EntityMagmaCube, float partialTicks) {
    	if(par1EntityMagmaCube instanceof EntityMagmaCube){
        int size = ((EntityMagmaCube)par1EntityMagmaCube).getSlimeSize();
        // Squish is interpolated from prevSquishFactor to squishFactor by partialTicks, then
        // damped by size; for size 2 and raw squish 1 it is 1 / 2 = 0.5.
        float squish = (((EntityMagmaCube)par1EntityMagmaCube).prevSquishFactor + (((EntityMagmaCube)par1EntityMagmaCube).squishFactor - ((EntityMagmaCube)par1EntityMagmaCube).prevSquishFactor) * partialTicks) / (size * 0.5F + 1.0F);
        // Squish narrows X and Z and stretches Y by the inverse, so volume stays near constant:
        // squish 0.5 gives scaleXZ 0.667 and a Y factor of 1.5.
        float scaleXZ = 1.0F / (squish + 1.0F);
        // Size scales every axis; size 2 with squish 0.5 gives 1.333, 3, 1.333.
        GL11.glScalef(scaleXZ * size, 1.0F / scaleXZ * size, scaleXZ * size);
        }else{
            // A player in magma cube shape keeps its own size and squish state
            int size = ((EntityPlayer)par1EntityMagmaCube).getSlimeSize();
            // Same formula as the mob branch, read from the player's own squish fields.
            float squish = (((EntityPlayer)par1EntityMagmaCube).field_70812_c + (((EntityPlayer)par1EntityMagmaCube).field_70811_b - ((EntityPlayer)par1EntityMagmaCube).field_70812_c) * partialTicks) / (size * 0.5F + 1.0F);
            float scaleXZ = 1.0F / (squish + 1.0F);
            GL11.glScalef(scaleXZ * size, 1.0F / scaleXZ * size, scaleXZ * size);
        }
    }

    /**
     * Allows the render to do any OpenGL state modifications necessary before the model is rendered. Args:
     * entityLiving, partialTickTime
     */
    
    @Override
    protected void preRenderCallback(EntityLivingBase par1EntityLivingBase, float partialTicks)
    {
        // Called before the model is drawn, so the scale applies to the whole model.
        this.scaleMagmaCube(par1EntityLivingBase, partialTicks);
    }

    protected ResourceLocation getEntityTexture(Entity par1Entity)
    {
        return this.getMagmaCubeTextures((EntityLivingBase)par1Entity);
    }

    /**
     * Renders the desired {@code T} type Entity.
     */
    
    public void renderLivingMagmacube(EntityLivingBase par1EntityMagmaCube, double x, double y, double z, float yaw, float partialTicks)
    {
    	// Shifted client players are moved down by their shape's vertical offset
    	if(par1EntityMagmaCube instanceof AbstractClientPlayer){
    	    // The push and pop keep the offset from leaking into later renders.
    	    GL11.glPushMatrix();
    	    // Negated so a positive offset lowers the model.
    	    GL11.glTranslatef(0, -1F * ShapeShifter.yOffset(((EntityPlayer)par1EntityMagmaCube)), 0);
    	    super.doRender(par1EntityMagmaCube, x, y, z, yaw, partialTicks);
    	    GL11.glPopMatrix();
        } else {
        	super.doRender(par1EntityMagmaCube, x, y, z, yaw, partialTicks);
        }
    }

    @Override
    public void doRender(Entity par1Entity, double x, double y, double z, float yaw, float partialTicks)
    {
        this.renderLivingMagmacube((EntityLivingBase)par1Entity, x, y, z, yaw, partialTicks);
    }
}
