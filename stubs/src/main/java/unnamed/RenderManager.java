package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Plain stand-in for the game's RenderManager (Minecraft 1.6.4); not part of the mod. It finds
 * the render for an entity's class or its nearest superclass.
 */
public class RenderManager
{
	public static RenderManager instance = new RenderManager();
	public Map<Class, Render> entityRenderMap = new HashMap<Class, Render>();
	public double renderPosX, renderPosY, renderPosZ;

	public RenderManager()
	{
		this.entityRenderMap.put(EntityPlayer.class, new RenderPlayer());
	}

	public Render getEntityClassRenderObject(Class par1Class)
	{
		Render render = this.entityRenderMap.get(par1Class);
		return render == null && par1Class != Entity.class ? this.getEntityClassRenderObject(par1Class.getSuperclass()) : render;
	}

	public Render getEntityRenderObject(Entity par1Entity)
	{
		return this.getEntityClassRenderObject(par1Entity.getClass());
	}

	/**
	 * Draws the entity where it stands, relative to the camera.
	 */
	public void renderEntity(Entity par1Entity, float par2)
	{
		Render render = this.getEntityRenderObject(par1Entity);

		if (render != null)
		{
			// Unlike the game, position and yaw are not interpolated by par2.
			render.doRender(par1Entity, par1Entity.posX - this.renderPosX, par1Entity.posY - this.renderPosY, par1Entity.posZ - this.renderPosZ, par1Entity.rotationYaw, par2);
		}
	}
}
