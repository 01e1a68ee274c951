package unnamed;

/**
 * Plain stand-in for the game's Packet250CustomPayload (Minecraft 1.6.4), bytes on a named
 * channel; not part of the mod.
 */
public class Packet250CustomPayload extends Packet
{
	public String channel;
	public int length;
	public byte[] data;

	public Packet250CustomPayload(String par1Str, byte[] par2ArrayOfByte)
	{
		this.channel = par1Str;
		this.data = par2ArrayOfByte;
		// Throws on null data; the game allows null and rejects 32767 bytes or more.
		this.length = par2ArrayOfByte.length;
	}
}
