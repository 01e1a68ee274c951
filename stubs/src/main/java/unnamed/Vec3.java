package unnamed;

/**
 * Plain stand-in for the game's Vec3 (Minecraft 1.6.4); not part of the mod.
 */
public class Vec3
{
	public double xCoord, yCoord, zCoord;

	protected Vec3(double par1, double par3, double par5)
	{
		this.xCoord = par1;
		this.yCoord = par3;
		this.zCoord = par5;
	}

	public static Vec3 createVectorHelper(double par0, double par2, double par4)
	{
		return new Vec3(par0, par2, par4);
	}

	public Vec3 addVector(double par1, double par3, double par5)
	{
		// Always makes a new vector; the game takes it from its vector pool.
		return createVectorHelper(this.xCoord + par1, this.yCoord + par3, this.zCoord + par5);
	}

	public double distanceTo(Vec3 par1Vec3)
	{
		double d0 = par1Vec3.xCoord - this.xCoord;
		double d1 = par1Vec3.yCoord - this.yCoord;
		double d2 = par1Vec3.zCoord - this.zCoord;
		return Math.sqrt(d0 * d0 + d1 * d1 + d2 * d2);
	}
}
