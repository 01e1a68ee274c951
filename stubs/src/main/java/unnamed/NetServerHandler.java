package unnamed;

/**
 * Plain stand-in for the game's NetServerHandler (Minecraft 1.6.4), the server's end of one
 * player's connection; not part of the mod.
 */
public class NetServerHandler
{
	public final EntityPlayerMP playerEntity;
	public final NetClientHandler netClientHandler;
	public boolean connectionClosed;

	public NetServerHandler(EntityPlayerMP par1EntityPlayerMP, NetClientHandler par2NetClientHandler)
	{
		this.playerEntity = par1EntityPlayerMP;
		this.netClientHandler = par2NetClientHandler;
		par1EntityPlayerMP.playerNetServerHandler = this;
		par2NetClientHandler.netServerHandler = this;
	}

	public void sendPacketToPlayer(Packet par1Packet)
	{
		this.netClientHandler.handleCustomPayload((Packet250CustomPayload)par1Packet);
	}

	public void handleCustomPayload(Packet250CustomPayload par1Packet250CustomPayload)
	{
		if ("SS|ShapeShift".equals(par1Packet250CustomPayload.channel))
		{
			ShapeShifter.ReceivePacket(par1Packet250CustomPayload, this.playerEntity.worldObj);
		}
	}

	/**
	 * Only the client player moves, and yaw and pitch are dropped; the game also moves the server
	 * player.
	 */
	public void setPlayerLocation(double par1, double par3, double par5, float par7, float par8)
	{
		this.netClientHandler.handlePlayerLocation(par1, par3, par5);
	}
}
