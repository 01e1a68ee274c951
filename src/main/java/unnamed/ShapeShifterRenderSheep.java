package unnamed;

import org.lwjgl.opengl.GL11;

/**
 * Sheep renderer; the second model draws the fleece over the body.
 */
public class ShapeShifterRenderSheep extends RenderLiving
{
    private static final ResourceLocation field_110885_a = new ResourceLocation("textures/entity/sheep/sheep_fur.png");
    private static final ResourceLocation field_110884_f = new ResourceLocation("textures/entity/sheep/sheep.png");

    public ShapeShifterRenderSheep(ModelBase par1ModelBase, ModelBase par2ModelBase, float shadowSize)
    {
        super(par1ModelBase, shadowSize);
        this.setRenderPassModel(par2ModelBase);
    }

    protected int setWoolColorAndRender(EntityLivingBase par1EntitySheep, int pass, float partialTicks)
    {
    	if(par1EntitySheep instanceof EntitySheep){
            // Fleece is drawn in pass 0 only when getSheared() is false; otherwise the pass is skipped
            // with -1.
            if (pass == 0 && !((EntitySheep)par1EntitySheep).getSheared())
            {
                this.bindTexture(field_110885_a);
                float brightness = 1.0F;
                int colorIndex = ((EntitySheep)par1EntitySheep).getFleeceColor();
                // The colour index picks a row of three RGB factors from
                // EntitySheep.fleeceColorTable; brightness 1.0 leaves them as they are.
                GL11.glColor3f(brightness * EntitySheep.fleeceColorTable[colorIndex][0], brightness * EntitySheep.fleeceColorTable[colorIndex][1], brightness * EntitySheep.fleeceColorTable[colorIndex][2]);
                return 1;
            }
            return -1;
    	}else{
            // A player in sheep shape always shows fleece in its shape's colour
            this.bindTexture(field_110885_a);
            float brightness = 1.0F;
            // The shape's special value is used directly as a row index, so it must lie within
            // EntitySheep.fleeceColorTable.
            int colorIndex = ((EntityPlayer)par1EntitySheep).getCurrentShapeSpecial();
            GL11.glColor3f(brightness * EntitySheep.fleeceColorTable[colorIndex][0], brightness * EntitySheep.fleeceColorTable[colorIndex][1], brightness * EntitySheep.fleeceColorTable[colorIndex][2]);
            return 1;
    	}
    }
    
    protected int shouldRenderPass(EntityLiving par1EntityLiving, int pass, float partialTicks)
    {
        return setWoolColorAndRender(par1EntityLiving, pass, partialTicks);
    }

    protected ResourceLocation func_110883_a(EntityLivingBase par1EntitySheep)
    {
        return field_110884_f;
    }

    /**
     * Queries whether should render the specified pass or not.
     */
    
    @Override
    protected int shouldRenderPass(EntityLivingBase par1EntityLivingBase, int pass, float partialTicks)
    {
        return this.setWoolColorAndRender(par1EntityLivingBase, pass, partialTicks);
    }

    protected ResourceLocation getEntityTexture(Entity par1Entity)
    {
        return this.func_110883_a((EntityLivingBase)par1Entity);
    }

    /**
     * Renders the desired {@code T} type Entity.
     */
    
    @Override
    public void doRender(Entity par1Entity, double x, double y, double z, float yaw, float partialTicks)
    {
        // Shifted client players are moved down by their shape's vertical offset
        if(par1Entity instanceof AbstractClientPlayer){
    	    GL11.glPushMatrix();
    	    GL11.glTranslatef(0, -1F * ShapeShifter.yOffset(((EntityPlayer)par1Entity)), 0);
    	    // Unlike the other branch, the entity is cast to EntityPlayer here.
    	    super.doRender((EntityPlayer)par1Entity, x, y, z, yaw, partialTicks);
    	    GL11.glPopMatrix();
        } else {
            super.doRender((EntityLivingBase)par1Entity, x, y, z, yaw, partialTicks);
        }
    }
}
