package unnamed;

/**
 * Plain stand-in for the game's AnimalChest (Minecraft 1.6.4), a horse's inventory; not part of
 * the mod, which only declares a field of it.
 */
public class AnimalChest
{
}
