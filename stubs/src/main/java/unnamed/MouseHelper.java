package unnamed;

/**
 * Plain stand-in for the game's MouseHelper (Minecraft 1.6.4); not part of the mod. No mouse is
 * read: it only keeps whether the cursor is grabbed.
 */
public class MouseHelper
{
	public boolean isGrabbed;

	public void grabMouseCursor()
	{
		this.isGrabbed = true;
	}

	public void ungrabMouseCursor()
	{
		this.isGrabbed = false;
	}
}
