package unnamed;

/**
 * Plain stand-in for the game's IEntityMultiPart (Minecraft 1.6.4), a creature made of parts;
 * not part of the mod. The hit amount is whole, as the mod's implementation takes it.
 */
public interface IEntityMultiPart
{
	boolean attackEntityFromPart(EntityDragonPart par1EntityDragonPart, DamageSource par2DamageSource, int par3);
}
