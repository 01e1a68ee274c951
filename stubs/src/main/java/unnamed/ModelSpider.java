package unnamed;

/**
 * Plain stand-in for the game's ModelSpider (Minecraft 1.6.4); not part of the mod. It draws
 * nothing.
 */
public class ModelSpider extends ModelBase
{
}
