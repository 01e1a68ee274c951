package unnamed;

/**
 * Plain stand-in for the game's Explosion (Minecraft 1.6.4); not part of the mod.
 */
public class Explosion
{
	public World worldObj;
	public Entity exploder;
	public double explosionX, explosionY, explosionZ;
	public float explosionSize;

	public Explosion(World par1World, Entity par2Entity, double par3, double par5, double par7, float par9)
	{
		this.worldObj = par1World;
		this.exploder = par2Entity;
		this.explosionX = par3;
		this.explosionY = par5;
		this.explosionZ = par7;
		this.explosionSize = par9;
	}
}
