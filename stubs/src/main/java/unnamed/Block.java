package unnamed;

/**
 * Plain stand-in for the game's Block (Minecraft 1.6.4); not part of the mod. Only the blocks
 * that the mod names, with the game's ids; each gets its ItemBlock.
 */
public class Block
{
	public static final StepSound soundStoneFootstep = new StepSound("stone", 1.0F, 1.0F);
	public static final StepSound soundGrassFootstep = new StepSound("grass", 1.0F, 1.0F);
	public static final StepSound soundGravelFootstep = new StepSound("gravel", 1.0F, 1.0F);
	public static final StepSound soundClothFootstep = new StepSound("cloth", 1.0F, 1.0F);
	public static final StepSound soundWoodFootstep = new StepSound("wood", 1.0F, 1.0F);
	public static final StepSound soundSnowFootstep = new StepSound("snow", 1.0F, 1.0F);
	public static final Block[] blocksList = new Block[4096];
	public static final Block stone = new Block(1, true, soundStoneFootstep);
	public static final Block grass = new Block(2, true, soundGrassFootstep);
	public static final Block dirt = new Block(3, true, soundGravelFootstep);
	public static final Block waterMoving = new BlockLiquid(8);
	public static final Block waterStill = new BlockLiquid(9);
	public static final Block web = new Block(30, false, soundClothFootstep);
	public static final Block cloth = new Block(35, true, soundClothFootstep);
	public static final Block mushroomBrown = new Block(39, false, soundGrassFootstep);
	public static final Block mushroomRed = new Block(40, false, soundGrassFootstep);
	public static final Block fire = new Block(51, false, soundWoodFootstep);
	public static final Block ladder = new Block(65, false, soundWoodFootstep);
	public static final Block snow = new BlockSnow(78);
	public static final Block cake = new BlockCake(92);
	public static final Block vine = new Block(106, false, soundGrassFootstep);
	public final int blockID;
	private final boolean normalCube;
	public StepSound stepSound;

	/**
	 * There is no check that the id's slot is free, unlike the game, which throws when a block
	 * slot is already taken.
	 */
	protected Block(int par1, boolean par2, StepSound par3StepSound)
	{
		this.blockID = par1;
		this.normalCube = par2;
		this.stepSound = par3StepSound;
		blocksList[par1] = this;
		Item.itemsList[par1] = new ItemBlock(par1 - 256);
	}

	public boolean isNormalCube()
	{
		return this.normalCube;
	}

	/**
	 * Only air (id 0) allows placement, unlike the game, which also allows a replaceable block.
	 */
	public boolean canPlaceBlockAt(World par1World, int par2, int par3, int par4)
	{
		return par1World.getBlockId(par2, par3, par4) == 0;
	}
}
