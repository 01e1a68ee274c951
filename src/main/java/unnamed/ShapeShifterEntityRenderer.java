/*
 * Sets the third-person camera distance from the viewed player's shape before the normal camera
 * and render step, 11 for Dragon and Ghast and 4 for any other shape; when the view entity is not
 * a player the last distance stays.
 */
package unnamed;

public class ShapeShifterEntityRenderer extends EntityRenderer
{
	private Minecraft mc = Minecraft.getMinecraft();
	public ShapeShifterEntityRenderer(Minecraft par1Minecraft)
	{
		super(par1Minecraft);
	}
	@Override
	public void updateCameraAndRender(float par1, long par2)
	{
		EntityLivingBase viewEntity = this.mc.renderViewEntity;
		if (viewEntity instanceof EntityPlayer)
		{
			switch (((EntityPlayer)viewEntity).CurrentShape())
	        {
				case Dragon:
				case Ghast:
					this.thirdPersonDistance = 11.0F;
				break;
				default:
					this.thirdPersonDistance = 4.0F;
			}
		}
		super.updateCameraAndRender(par1, par2);
	}
}
