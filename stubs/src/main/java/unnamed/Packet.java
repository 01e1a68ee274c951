package unnamed;

/**
 * Plain stand-in for the game's Packet (Minecraft 1.6.4); not part of the mod. Packets are
 * handed on in memory, never written to a socket.
 */
public abstract class Packet
{
}
