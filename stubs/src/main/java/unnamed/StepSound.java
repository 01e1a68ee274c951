package unnamed;

/**
 * Plain stand-in for the game's StepSound (Minecraft 1.6.4), a block's sounds; not part of the mod.
 */
public class StepSound
{
	public final String stepSoundName;
	public final float stepSoundVolume;
	public final float stepSoundPitch;

	public StepSound(String par1Str, float par2, float par3)
	{
		this.stepSoundName = par1Str;
		this.stepSoundVolume = par2;
		this.stepSoundPitch = par3;
	}

	public float getVolume()
	{
		return this.stepSoundVolume;
	}

	public float getPitch()
	{
		return this.stepSoundPitch;
	}

	public String getStepSound()
	{
		return "step." + this.stepSoundName;
	}

	public String getPlaceSound()
	{
		return "dig." + this.stepSoundName;
	}
}
