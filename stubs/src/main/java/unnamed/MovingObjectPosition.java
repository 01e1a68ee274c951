package unnamed;

/**
 * Plain stand-in for the game's MovingObjectPosition (Minecraft 1.6.4), a ray's block hit; not
 * part of the mod.
 */
public class MovingObjectPosition
{
	public EnumMovingObjectType typeOfHit;
	public int blockX, blockY, blockZ;
	public int sideHit;
	public Vec3 hitVec;

	public MovingObjectPosition(int par1, int par2, int par3, int par4, Vec3 par5Vec3)
	{
		this.typeOfHit = EnumMovingObjectType.TILE;
		this.blockX = par1;
		this.blockY = par2;
		this.blockZ = par3;
		this.sideHit = par4;
		this.hitVec = par5Vec3;
	}
}
