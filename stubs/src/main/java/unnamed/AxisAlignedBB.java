package unnamed;

/**
 * Plain stand-in for the game's AxisAlignedBB (Minecraft 1.6.4); not part of the mod.
 */
public class AxisAlignedBB
{
	public double minX, minY, minZ, maxX, maxY, maxZ;

	private AxisAlignedBB(double par1, double par3, double par5, double par7, double par9, double par11)
	{
		this.setBounds(par1, par3, par5, par7, par9, par11);
	}

	public static AxisAlignedBB getBoundingBox(double par0, double par2, double par4, double par6, double par8, double par10)
	{
		return new AxisAlignedBB(par0, par2, par4, par6, par8, par10);
	}

	public AxisAlignedBB setBounds(double par1, double par3, double par5, double par7, double par9, double par11)
	{
		this.minX = par1;
		this.minY = par3;
		this.minZ = par5;
		this.maxX = par7;
		this.maxY = par9;
		this.maxZ = par11;
		return this;
	}

	/**
	 * A new box stretched by the given amounts in their own direction.
	 */
	public AxisAlignedBB addCoord(double par1, double par3, double par5)
	{
		return getBoundingBox(this.minX + Math.min(par1, 0.0D), this.minY + Math.min(par3, 0.0D), this.minZ + Math.min(par5, 0.0D), this.maxX + Math.max(par1, 0.0D), this.maxY + Math.max(par3, 0.0D), this.maxZ + Math.max(par5, 0.0D));
	}

	/**
	 * A new box grown by the given amounts on both sides.
	 */
	public AxisAlignedBB expand(double par1, double par3, double par5)
	{
		return getBoundingBox(this.minX - par1, this.minY - par3, this.minZ - par5, this.maxX + par1, this.maxY + par3, this.maxZ + par5);
	}

	public AxisAlignedBB offset(double par1, double par3, double par5)
	{
		return this.setBounds(this.minX + par1, this.minY + par3, this.minZ + par5, this.maxX + par1, this.maxY + par3, this.maxZ + par5);
	}

	public boolean intersectsWith(AxisAlignedBB par1AxisAlignedBB)
	{
		return par1AxisAlignedBB.maxX > this.minX && par1AxisAlignedBB.minX < this.maxX && par1AxisAlignedBB.maxY > this.minY && par1AxisAlignedBB.minY < this.maxY && par1AxisAlignedBB.maxZ > this.minZ && par1AxisAlignedBB.minZ < this.maxZ;
	}

	/**
	 * How far the other box may move along x (by at most par2) before it meets this one.
	 */
	public double calculateXOffset(AxisAlignedBB par1AxisAlignedBB, double par2)
	{
		if (par1AxisAlignedBB.maxY <= this.minY || par1AxisAlignedBB.minY >= this.maxY || par1AxisAlignedBB.maxZ <= this.minZ || par1AxisAlignedBB.minZ >= this.maxZ)
		{
			return par2;
		}

		return clip(par2, par1AxisAlignedBB.maxX, par1AxisAlignedBB.minX, this.minX, this.maxX);
	}

	public double calculateYOffset(AxisAlignedBB par1AxisAlignedBB, double par2)
	{
		if (par1AxisAlignedBB.maxX <= this.minX || par1AxisAlignedBB.minX >= this.maxX || par1AxisAlignedBB.maxZ <= this.minZ || par1AxisAlignedBB.minZ >= this.maxZ)
		{
			return par2;
		}

		return clip(par2, par1AxisAlignedBB.maxY, par1AxisAlignedBB.minY, this.minY, this.maxY);
	}

	public double calculateZOffset(AxisAlignedBB par1AxisAlignedBB, double par2)
	{
		if (par1AxisAlignedBB.maxX <= this.minX || par1AxisAlignedBB.minX >= this.maxX || par1AxisAlignedBB.maxY <= this.minY || par1AxisAlignedBB.minY >= this.maxY)
		{
			return par2;
		}

		return clip(par2, par1AxisAlignedBB.maxZ, par1AxisAlignedBB.minZ, this.minZ, this.maxZ);
	}

	/**
	 * A box that rounding has left a hair inside this one still counts as outside it.
	 */
	private static double clip(double par0, double par2, double par4, double par6, double par8)
	{
		// The game has no such margin: it needs the box exactly at or beyond the face.
		if (par0 > 0.0D && par2 <= par6 + 1.0E-7D)
		{
			return Math.min(par0, par6 - par2);
		}

		if (par0 < 0.0D && par4 >= par8 - 1.0E-7D)
		{
			return Math.max(par0, par8 - par4);
		}

		return par0;
	}
}
