package unnamed;

/**
 * Plain stand-in for the game's DamageSource (Minecraft 1.6.4); not part of the mod.
 */
public class DamageSource
{
	public static DamageSource inWall = new DamageSource("inWall");
	public static DamageSource drown = new DamageSource("drown");
	public static DamageSource fall = new DamageSource("fall");
	public String damageType;
	private Entity entity;

	public DamageSource(String par1Str)
	{
		this.damageType = par1Str;
	}

	/**
	 * A new source each call, as in the game: "explosion.player" for an explosion that someone
	 * set off, else "explosion".
	 */
	public static DamageSource setExplosionSource(Explosion par0Explosion)
	{
		DamageSource damagesource = new DamageSource(par0Explosion != null && par0Explosion.exploder != null ? "explosion.player" : "explosion");
		damagesource.entity = par0Explosion != null ? par0Explosion.exploder : null;
		return damagesource;
	}

	public String getDamageType()
	{
		return this.damageType;
	}

	public Entity getEntity()
	{
		return this.entity;
	}
}
