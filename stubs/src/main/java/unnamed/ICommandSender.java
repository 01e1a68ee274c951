package unnamed;

/**
 * Plain stand-in for the game's ICommandSender (Minecraft 1.6.4); not part of the mod. The mod
 * calls none of its members.
 */
public interface ICommandSender
{
}
