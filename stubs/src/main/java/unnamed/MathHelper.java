package unnamed;

/**
 * Plain stand-in for the game's MathHelper (Minecraft 1.6.4); not part of the mod.
 */
public class MathHelper
{
	public static float sin(float par0)
	{
		// Exact here, whereas the game reads a lookup table, so results differ slightly.
		return (float)Math.sin((double)par0);
	}

	public static float cos(float par0)
	{
		return (float)Math.cos((double)par0);
	}

	public static float sqrt_float(float par0)
	{
		return (float)Math.sqrt((double)par0);
	}

	public static float sqrt_double(double par0)
	{
		return (float)Math.sqrt(par0);
	}

	public static float abs(float par0)
	{
		return par0 >= 0.0F ? par0 : -par0;
	}

	public static int floor_double(double par0)
	{
		return (int)Math.floor(par0);
	}

	public static int ceiling_float_int(float par0)
	{
		return (int)Math.ceil((double)par0);
	}

	public static float wrapAngleTo180_float(float par0)
	{
		par0 %= 360.0F;
		return par0 >= 180.0F ? par0 - 360.0F : (par0 < -180.0F ? par0 + 360.0F : par0);
	}

	public static double wrapAngleTo180_double(double par0)
	{
		par0 %= 360.0D;
		return par0 >= 180.0D ? par0 - 360.0D : (par0 < -180.0D ? par0 + 360.0D : par0);
	}
}
