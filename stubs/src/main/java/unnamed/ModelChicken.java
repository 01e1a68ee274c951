package unnamed;

/**
 * Plain stand-in for the game's ModelChicken (Minecraft 1.6.4); not part of the mod. It draws
 * nothing.
 */
public class ModelChicken extends ModelBase
{
}
