package unnamed;

/**
 * Plain stand-in for the game's ModelBat (Minecraft 1.6.4); not part of the mod. It draws nothing.
 */
public class ModelBat extends ModelBase
{
}
