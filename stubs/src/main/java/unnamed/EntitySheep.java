package unnamed;

/**
 * Plain stand-in for the game's EntitySheep (Minecraft 1.6.4); not part of the mod.
 */
public class EntitySheep extends EntityLiving
{
	/** The fleece colour of each of the 16 wool colours, as red, green and blue. */
	public static final float[][] fleeceColorTable = {{1.0F, 1.0F, 1.0F}, {0.85F, 0.5F, 0.2F}, {0.7F, 0.3F, 0.85F}, {0.4F, 0.6F, 0.85F}, {0.9F, 0.9F, 0.2F}, {0.5F, 0.8F, 0.1F}, {0.95F, 0.5F, 0.65F}, {0.3F, 0.3F, 0.3F}, {0.6F, 0.6F, 0.6F}, {0.3F, 0.5F, 0.6F}, {0.5F, 0.25F, 0.7F}, {0.2F, 0.3F, 0.7F}, {0.4F, 0.3F, 0.2F}, {0.4F, 0.5F, 0.2F}, {0.6F, 0.2F, 0.2F}, {0.1F, 0.1F, 0.1F}};
	private int fleeceColor;
	private boolean sheared;

	public EntitySheep(World par1World)
	{
		super(par1World);
		this.setSize(0.9F, 1.3F);
	}

	public int getFleeceColor()
	{
		return this.fleeceColor;
	}

	public void setFleeceColor(int par1)
	{
		this.fleeceColor = par1 & 15;
	}

	public boolean getSheared()
	{
		return this.sheared;
	}

	public void setSheared(boolean par1)
	{
		this.sheared = par1;
	}
}
