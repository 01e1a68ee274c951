package unnamed;

/**
 * Plain stand-in for the game's GameSettings (Minecraft 1.6.4); not part of the mod.
 */
public class GameSettings
{
	/** 0 all particles, 1 decreased, 2 minimal. */
	public int particleSetting;
	/** 0 first person, 1 third person from behind, 2 from the front. */
	public int thirdPersonView;
}
