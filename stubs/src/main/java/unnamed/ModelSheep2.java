package unnamed;

/**
 * Plain stand-in for the game's ModelSheep2 (Minecraft 1.6.4); not part of the mod. It draws
 * nothing.
 */
public class ModelSheep2 extends ModelBase
{
}
