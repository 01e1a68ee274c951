package unnamed;

/**
 * Plain stand-in for the game's ModelSheep1 (Minecraft 1.6.4); not part of the mod. It draws
 * nothing.
 */
public class ModelSheep1 extends ModelBase
{
}
