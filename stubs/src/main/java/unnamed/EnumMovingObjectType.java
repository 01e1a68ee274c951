package unnamed;

/**
 * Plain stand-in for the game's EnumMovingObjectType (Minecraft 1.6.4); not part of the mod.
 */
public enum EnumMovingObjectType
{
	TILE,
	ENTITY;
}
