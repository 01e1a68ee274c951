package unnamed;

import org.lwjgl.glfw.GLFW;
import org.lwjgl.opengl.GL11;

/**
 * Plain stand-in for the game's EntityRenderer (Minecraft 1.6.4), the camera and the frame; not
 * part of the mod. In third person the camera stands thirdPersonDistance behind the eyes, or
 * nearer where a block for which ShapeShifter.cameraReact holds is in the way (as the jar mod
 * patches it); thirdPersonDistanceTemp keeps the distance it stood at.
 */
public class EntityRenderer
{
	private Minecraft mc;
	public float thirdPersonDistance = 4.0F;
	public float thirdPersonDistanceTemp = 4.0F;

	public EntityRenderer(Minecraft par1Minecraft)
	{
		this.mc = par1Minecraft;
	}

	/**
	 * Orients the camera, draws the client world's entities, then the open screen at the cursor.
	 */
	public void updateCameraAndRender(float par1, long par2)
	{
		EntityLivingBase entitylivingbase = this.mc.renderViewEntity;
		GL11.glMatrixMode(GL11.GL_MODELVIEW);
		GL11.glLoadIdentity();
		this.orientCamera(par1);
		RenderManager.instance.renderPosX = entitylivingbase.posX;
		RenderManager.instance.renderPosY = entitylivingbase.posY;
		RenderManager.instance.renderPosZ = entitylivingbase.posZ;

		for (Entity entity : this.mc.theWorld.loadedEntityList)
		{
			if (entity != entitylivingbase || this.mc.gameSettings.thirdPersonView > 0)
			{
				RenderManager.instance.renderEntity(entity, par1);
			}
		}

		if (this.mc.currentScreen != null)
		{
			double[] x = new double[1], y = new double[1];
			GLFW.glfwGetCursorPos(this.mc.window, x, y);
			this.mc.currentScreen.drawScreen((int)x[0], (int)y[0], par1);
		}
	}

	private void orientCamera(float par1)
	{
		EntityLivingBase entitylivingbase = this.mc.renderViewEntity;
		double d = (double)this.thirdPersonDistance;

		// Views 1 and 2 both look from behind here; in view 2 the game turns the camera to face
		// the player.
		if (this.mc.gameSettings.thirdPersonView > 0)
		{
			Vec3 eye = Vec3.createVectorHelper(entitylivingbase.posX, entitylivingbase.posY, entitylivingbase.posZ);
			Vec3 look = entitylivingbase.getLook(par1);

			for (int i = 0; i < 8; ++i)
			{
				double fx = (double)((i & 1) * 2 - 1) * 0.1D;
				double fy = (double)((i >> 1 & 1) * 2 - 1) * 0.1D;
				double fz = (double)((i >> 2 & 1) * 2 - 1) * 0.1D;
				MovingObjectPosition movingobjectposition = this.mc.theWorld.rayTraceBlocks(eye.addVector(fx, fy, fz), eye.addVector(fx - look.xCoord * d, fy - look.yCoord * d, fz - look.zCoord * d));

				if (movingobjectposition != null && ShapeShifter.cameraReact(Block.blocksList[this.mc.theWorld.getBlockId(movingobjectposition.blockX, movingobjectposition.blockY, movingobjectposition.blockZ)]))
				{
					d = Math.min(d, movingobjectposition.hitVec.distanceTo(eye));
				}
			}

			GL11.glTranslatef(0.0F, 0.0F, (float)(-d));
		}

		this.thirdPersonDistanceTemp = (float)d;
		GL11.glRotatef(entitylivingbase.rotationPitch, 1.0F, 0.0F, 0.0F);
		GL11.glRotatef(entitylivingbase.rotationYaw + 180.0F, 0.0F, 1.0F, 0.0F);
	}
}
