package unnamed;

import org.lwjgl.opengl.GL11;

/**
 * Sheep renderer; the second model draws the fleece over the body.
 */
public class ShapeShifterRenderSheep extends bhe
{
    private static final bjo field_110885_a = new bjo("textures/entity/sheep/sheep_fur.png");
    private static final bjo field_110884_f = new bjo("textures/entity/sheep/sheep.png");

    public ShapeShifterRenderSheep(bbo par1ModelBase, bbo par2ModelBase, float shadowSize)
    {
        super(par1ModelBase, shadowSize);
        this.a(par2ModelBase);
    }

    protected int setWoolColorAndRender(of par1EntitySheep, int pass, float partialTicks)
    {
    	if((Object)par1EntitySheep instanceof rz){
            // Fleece is drawn in pass 0 only when bU() is false; otherwise the pass is skipped
            // with -1.
            if (pass == 0 && !((rz)(Object)par1EntitySheep).bU())
            {
                this.a(field_110885_a);
                float brightness = 1.0F;
                int colorIndex = ((rz)(Object)par1EntitySheep).bT();
                // The colour index picks a row of three RGB factors from rz.bp; brightness 1.0
                // leaves them as they are.
                GL11.glColor3f(brightness * rz.bp[colorIndex][0], brightness * rz.bp[colorIndex][1], brightness * rz.bp[colorIndex][2]);
                return 1;
            }
            return -1;
    	}else{
            // A player in sheep shape always shows fleece in its shape's colour
            this.a(field_110885_a);
            float brightness = 1.0F;
            // The shape's special value is used directly as a row index, so it must lie within
            // rz.bp.
            int colorIndex = ((uf)par1EntitySheep).getCurrentShapeSpecial();
            GL11.glColor3f(brightness * rz.bp[colorIndex][0], brightness * rz.bp[colorIndex][1], brightness * rz.bp[colorIndex][2]);
            return 1;
    	}
    }
    
    protected int shouldRenderPass(og par1EntityLiving, int pass, float partialTicks)
    {
        return setWoolColorAndRender(par1EntityLiving, pass, partialTicks);
    }

    protected bjo func_110883_a(of par1EntitySheep)
    {
        return field_110884_f;
    }

    /**
     * Queries whether should render the specified pass or not.
     */
    
    @Override
    protected int a(of par1EntityLivingBase, int pass, float partialTicks)
    {
        return this.setWoolColorAndRender(par1EntityLivingBase, pass, partialTicks);
    }

    protected bjo a(nn par1Entity)
    {
        return this.func_110883_a((of)par1Entity);
    }

    /**
     * Renders the desired {@code T} type Entity.
     */
    
    @Override
    public void a(nn par1Entity, double x, double y, double z, float yaw, float partialTicks)
    {
        // Shifted client players are moved down by their shape's vertical offset
        if(par1Entity instanceof bex){
    	    GL11.glPushMatrix();
    	    GL11.glTranslatef(0, -1F * ShapeShifter.yOffset(((uf)par1Entity)), 0);
    	    // Unlike the other branch, the entity is cast to uf here.
    	    super.a((uf)par1Entity, x, y, z, yaw, partialTicks);
    	    GL11.glPopMatrix();
        } else {
            super.a((of)par1Entity, x, y, z, yaw, partialTicks);
        }
    }
}
