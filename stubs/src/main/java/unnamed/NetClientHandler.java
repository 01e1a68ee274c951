package unnamed;

/**
 * Plain stand-in for the game's NetClientHandler (Minecraft 1.6.4), a client's end of its
 * connection; not part of the mod. It hands packets to its server end in memory.
 */
public class NetClientHandler
{
	public final World worldClient;
	public NetServerHandler netServerHandler;

	public NetClientHandler(World par1World)
	{
		this.worldClient = par1World;
	}

	public void addToSendQueue(Packet par1Packet)
	{
		// Handled at once, unlike the game, which queues it for sending.
		this.netServerHandler.handleCustomPayload((Packet250CustomPayload)par1Packet);
	}

	public void handleCustomPayload(Packet250CustomPayload par1Packet250CustomPayload)
	{
		if ("SS|ShapeShift".equals(par1Packet250CustomPayload.channel))
		{
			ShapeShifter.ReceivePacket(par1Packet250CustomPayload, this.worldClient);
		}
	}

	/**
	 * The server moved this client's player. The Enderman shape leaves its trail first.
	 */
	public void handlePlayerLocation(double par1, double par3, double par5)
	{
		EntityPlayer entityplayer = (EntityPlayer)this.worldClient.getEntityByID(this.netServerHandler.playerEntity.entityId);

		if (entityplayer.CurrentShape() == ShapeShifter.ShapeTypes.Enderman)
		{
			ShapeShifter.RenderShapeShifterEndermanParticles(entityplayer, entityplayer, par1, par3, par5);
		}

		entityplayer.setPosition(par1, par3, par5);
	}
}
