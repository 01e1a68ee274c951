package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Plain stand-in for the game's EntityPlayer (Minecraft 1.6.4); not part of the mod. As the jar
 * mod patches it, it extends ShapeShifterEntityPlayer. Its position is at eye level, so the eye
 * height above it is 0.12.
 */
public abstract class EntityPlayer extends ShapeShifterEntityPlayer
{
	public String username;
	public PlayerCapabilities capabilities = new PlayerCapabilities();
	public InventoryPlayer inventory = new InventoryPlayer();
	/** The chat lines this player has been shown. */
	public final List<String> chatMessages = new ArrayList<String>();
	/** How often each statistic has been counted. */
	public final Map<StatBase, Integer> stats = new HashMap<StatBase, Integer>();

	public EntityPlayer(World par1World, String par2Str)
	{
		super(par1World);
		this.username = par2Str;
		this.yOffset = 1.62F;
		this.setSize(0.6F, 1.8F);
	}

	/**
	 * The game sets the player's own walking and air speeds before the living update.
	 */
	@Override
	public void onLivingUpdate()
	{
		// The game adds 30% to the air speed while sprinting; here both stay fixed.
		this.movementSpeed = 0.1F;
		this.jumpSpeed = 0.02F;
		super.onLivingUpdate();
	}

	@Override
	public float getEyeHeight()
	{
		return 0.12F;
	}

	public void addChatMessage(String par1Str)
	{
		this.chatMessages.add(par1Str);
	}

	public EntityItem joinEntityItemWithWorld(EntityItem par1EntityItem)
	{
		this.worldObj.spawnEntityInWorld(par1EntityItem);
		return par1EntityItem;
	}

	public void addStat(StatBase par1StatBase, int par2)
	{
		Integer i = this.stats.get(par1StatBase);
		this.stats.put(par1StatBase, Integer.valueOf((i == null ? 0 : i.intValue()) + par2));
	}
}
