package unnamed;

/**
 * Plain stand-in for the game's EntityPlayerMP (Minecraft 1.6.4), a player on the server side;
 * not part of the mod.
 */
public class EntityPlayerMP extends EntityPlayer
{
	public NetServerHandler playerNetServerHandler;

	public EntityPlayerMP(World par1World, String par2Str)
	{
		super(par1World, par2Str);
	}

	/**
	 * Goes to this player's client.
	 */
	@Override
	public void addChatMessage(String par1Str)
	{
		((EntityPlayer)this.playerNetServerHandler.netClientHandler.worldClient.getEntityByID(this.entityId)).addChatMessage(par1Str);
	}

	/**
	 * For a player the given height is where its feet go, as in the game; the position is at its
	 * eyes.
	 */
	@Override
	public void setPositionAndUpdate(double par1, double par3, double par5)
	{
		super.setPositionAndUpdate(par1, par3 + (double)this.yOffset, par5);
		this.playerNetServerHandler.setPlayerLocation(par1, this.posY, par5, this.rotationYaw, this.rotationPitch);
	}
}
