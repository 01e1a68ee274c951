package unnamed;

import org.lwjgl.glfw.GLFW;
import org.lwjgl.opengl.GL;

/**
 * Plain stand-in for the game's Minecraft (Minecraft 1.6.4), the client; not part of the mod.
 * startGame() opens a hidden GLFW window for a real GL context and calls the mod's start; a
 * single-player world is a server World and a client World joined in memory.
 */
public class Minecraft
{
	private static Minecraft theMinecraft;
	public int displayWidth = 854;
	public int displayHeight = 480;
	public long window;
	public World theWorld;
	public EntityClientPlayerMP thePlayer;
	public EntityLivingBase renderViewEntity;
	/** The world of the integrated server, which runs in the same process. */
	public World serverWorld;
	public PlayerControllerMP playerController;
	public EntityRenderer entityRenderer;
	public GameSettings gameSettings = new GameSettings();
	public MouseHelper mouseHelper = new MouseHelper();
	public FontRenderer fontRenderer = new FontRenderer();
	public GuiScreen currentScreen;
	public boolean inGameHasFocus;

	public Minecraft()
	{
		theMinecraft = this;
	}

	public static Minecraft getMinecraft()
	{
		return theMinecraft;
	}

	public void startGame()
	{
		if (!GLFW.glfwInit())
		{
			throw new IllegalStateException("Unable to initialize GLFW");
		}

		GLFW.glfwWindowHint(GLFW.GLFW_VISIBLE, GLFW.GLFW_FALSE);
		this.window = GLFW.glfwCreateWindow(this.displayWidth, this.displayHeight, "Minecraft 1.6.4", 0L, 0L);

		if (this.window == 0L)
		{
			throw new IllegalStateException("Unable to open the window");
		}

		GLFW.glfwMakeContextCurrent(this.window);
		GL.createCapabilities();
		RenderManager.instance = new RenderManager();
		this.entityRenderer = new EntityRenderer(this);
		ShapeShifter.load(this);
	}

	/**
	 * Opens a new single-player world, with this client's player in it on both sides.
	 */
	public void launchIntegratedServer()
	{
		this.serverWorld = new World(false);
		buildSpawn(this.serverWorld);
		this.displayGuiScreen((GuiScreen)null);
		this.thePlayer = this.joinPlayer("Player");
		this.theWorld = this.thePlayer.worldObj;
		this.renderViewEntity = this.thePlayer;
		this.playerController = new PlayerControllerMP(this, this.thePlayer.sendQueue);
	}

	/**
	 * A player joins the server from a client of its own: the server world gets its
	 * EntityPlayerMP, its client world its EntityClientPlayerMP, and every client sees every
	 * other player as an EntityOtherPlayerMP with the same entity id.
	 */
	public EntityClientPlayerMP joinPlayer(String par1Str)
	{
		World world = new World(true);
		buildSpawn(world);
		EntityPlayerMP entityplayermp = new EntityPlayerMP(this.serverWorld, par1Str);
		NetClientHandler netclienthandler = new NetClientHandler(world);
		new NetServerHandler(entityplayermp, netclienthandler);
		EntityClientPlayerMP entityclientplayermp = new EntityClientPlayerMP(this, world, par1Str, netclienthandler);
		entityclientplayermp.entityId = entityplayermp.entityId;
		entityplayermp.setPosition(0.5D, 65.62D, 0.5D);
		entityclientplayermp.setPosition(0.5D, 65.62D, 0.5D);

		for (EntityPlayer entityplayer : this.serverWorld.playerEntities)
		{
			spawnCopy(world, entityplayer);
			spawnCopy(((EntityPlayerMP)entityplayer).playerNetServerHandler.netClientHandler.worldClient, entityplayermp);
		}

		this.serverWorld.spawnEntityInWorld(entityplayermp);
		world.spawnEntityInWorld(entityclientplayermp);
		return entityclientplayermp;
	}

	private static void spawnCopy(World par0World, EntityPlayer par1EntityPlayer)
	{
		EntityOtherPlayerMP entityotherplayermp = new EntityOtherPlayerMP(par0World, par1EntityPlayer.username);
		entityotherplayermp.entityId = par1EntityPlayer.entityId;
		entityotherplayermp.setPosition(par1EntityPlayer.posX, par1EntityPlayer.posY, par1EntityPlayer.posZ);
		par0World.spawnEntityInWorld(entityotherplayermp);
	}

	/**
	 * A stone floor, 17 by 17, whose top is at y 64.
	 */
	private static void buildSpawn(World par0World)
	{
		for (int x = -8; x <= 8; ++x)
		{
			for (int z = -8; z <= 8; ++z)
			{
				par0World.setBlock(x, 63, z, Block.stone.blockID);
			}
		}
	}

	/**
	 * One game tick: the server world, then each client's world.
	 */
	public void runTick()
	{
		this.serverWorld.tick();

		for (EntityPlayer entityplayer : this.serverWorld.playerEntities)
		{
			((EntityPlayerMP)entityplayer).playerNetServerHandler.netClientHandler.worldClient.tick();
		}
	}

	public void displayGuiScreen(GuiScreen par1GuiScreen)
	{
		// Null opens no main menu when there is no world, and the old screen is not told it
		// closed, unlike the game.
		this.currentScreen = par1GuiScreen;

		if (par1GuiScreen != null)
		{
			this.inGameHasFocus = false;
			this.mouseHelper.ungrabMouseCursor();
			par1GuiScreen.setWorldAndResolution(this, this.displayWidth, this.displayHeight);
		}
		else
		{
			this.setIngameFocus();
		}
	}

	public void setIngameFocus()
	{
		if (!this.inGameHasFocus)
		{
			this.inGameHasFocus = true;
			this.mouseHelper.grabMouseCursor();
			this.displayGuiScreen((GuiScreen)null);
		}
	}
}
