package unnamed;

/**
 * Plain stand-in for the game's EntityClientPlayerMP (Minecraft 1.6.4), the local player on a
 * client; not part of the mod.
 */
public class EntityClientPlayerMP extends AbstractClientPlayer
{
	public NetClientHandler sendQueue;

	public EntityClientPlayerMP(Minecraft par1Minecraft, World par2World, String par3Str, NetClientHandler par4NetClientHandler)
	{
		super(par2World, par3Str);
		this.sendQueue = par4NetClientHandler;
	}
}
