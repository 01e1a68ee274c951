package unnamed;

/**
 * Plain stand-in for the game's EntitySkeleton (Minecraft 1.6.4); not part of the mod.
 */
public class EntitySkeleton extends EntityLiving
{
	private int skeletonType;

	public EntitySkeleton(World par1World)
	{
		super(par1World);
	}

	public int getSkeletonType()
	{
		return this.skeletonType;
	}

	public void setSkeletonType(int par1)
	{
		this.skeletonType = par1;
	}
}
