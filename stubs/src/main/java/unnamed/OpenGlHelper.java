package unnamed;

import org.lwjgl.opengl.GL13;

/**
 * Plain stand-in for the game's OpenGlHelper (Minecraft 1.6.4); not part of the mod.
 */
public class OpenGlHelper
{
	public static int lightmapTexUnit = GL13.GL_TEXTURE1;

	public static void setLightmapTextureCoords(int par0, float par1, float par2)
	{
		// Always GL13, unlike the game, which may take the ARB call.
		GL13.glMultiTexCoord2f(par0, par1, par2);
	}
}
