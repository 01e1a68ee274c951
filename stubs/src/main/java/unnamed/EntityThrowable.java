package unnamed;

/**
 * Plain stand-in for the game's EntityThrowable (Minecraft 1.6.4), something thrown from its
 * thrower's eyes along its look; not part of the mod.
 */
public abstract class EntityThrowable extends Entity
{
	public EntityThrowable(World par1World, EntityLivingBase par2EntityLivingBase)
	{
		super(par1World);
		this.setSize(0.25F, 0.25F);
		this.setLocationAndAngles(par2EntityLivingBase.posX, par2EntityLivingBase.posY + (double)par2EntityLivingBase.getEyeHeight(), par2EntityLivingBase.posZ, par2EntityLivingBase.rotationYaw, par2EntityLivingBase.rotationPitch);
		Vec3 vec3 = par2EntityLivingBase.getLook(1.0F);
		// No random spread here, unlike the game.
		this.motionX = vec3.xCoord * 1.5D;
		this.motionY = vec3.yCoord * 1.5D;
		this.motionZ = vec3.zCoord * 1.5D;
	}

	@Override
	protected void entityInit()
	{
	}
}
