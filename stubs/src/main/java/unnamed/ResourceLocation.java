package unnamed;

/**
 * Plain stand-in for the game's ResourceLocation (Minecraft 1.6.4), the name of a resource;
 * not part of the mod. Nothing is loaded from it.
 */
public class ResourceLocation
{
	private final String resourcePath;

	public ResourceLocation(String par1Str)
	{
		// No domain is split at a colon, unlike the game.
		this.resourcePath = par1Str;
	}

	public String getResourcePath()
	{
		return this.resourcePath;
	}

	@Override
	public String toString()
	{
		return "minecraft:" + this.resourcePath;
	}

	@Override
	public boolean equals(Object par1Obj)
	{
		return par1Obj instanceof ResourceLocation && this.resourcePath.equals(((ResourceLocation)par1Obj).resourcePath);
	}

	@Override
	public int hashCode()
	{
		return this.resourcePath.hashCode();
	}
}
