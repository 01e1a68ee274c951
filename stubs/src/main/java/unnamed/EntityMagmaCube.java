package unnamed;

/**
 * Plain stand-in for the game's EntityMagmaCube (Minecraft 1.6.4); not part of the mod.
 */
public class EntityMagmaCube extends EntitySlime
{
	public EntityMagmaCube(World par1World)
	{
		super(par1World);
	}
}
