/*
 * Drives a whole game session from main. It starts the game and its integrated server, sets a
 * third-person view and a shared pitch, and uses the Shifting Rod once. For each argument that
 * names a shape, it first takes a snapshot of chat, sounds, particles, server entities and a block
 * region. It then opens the Yhamp Rod's screen and clicks the button whose id equals the shape's
 * value, runs ticks, uses the Ability Rod and renders a frame. Finally it prints only what changed
 * since the snapshot. The static mc field is shared by every helper, so main must set it before
 * use, server or blocks are called.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import unnamed.ShapeShifter.ShapeTypes;

/**
 * An example that plays the game's and the user's part: it starts the stand-in game, which loads
 * the mod, uses the Shifting Rod once, then for each shape name given draws the Yhamp Rod's screen
 * and picks it there, runs 20 ticks, uses the Ability Rod, runs a tick, draws a frame and prints
 * what a player would see.
 */
public class ShapeShifterExample
{
	/**
	 * Set at the start of main and read by use, server and blocks; calling any of them before that
	 * would dereference null.
	 */
	static Minecraft mc;

	public static void main(String[] args)
	{
		mc = new Minecraft();
		mc.startGame();
		mc.launchIntegratedServer();
		mc.gameSettings.thirdPersonView = 1;
		// Both the client and the server player get the same 30-degree pitch, so any look-based
		// ability aims the same way on either side.
		mc.thePlayer.rotationPitch = server().rotationPitch = 30.0F;
		use(ShapeShifter.shiftingRod);
		System.out.println("Shifting Rod: the shape stepped to " + mc.thePlayer.CurrentShape());

		for (String name : args)
		{
			// Names are looked up exactly as typed. An unknown name gives null and is reported and
			// skipped, and the remaining arguments still run.
			ShapeTypes type = ShapeTypes.sortedNameToTypeMap.get(name);

			if (type == null)
			{
				System.out.println(name + " is no shape; skipped.");
				continue;
			}

			System.out.println("== " + name);
			// The sizes and copies taken here are the baseline. Everything printed after the
			// Ability Rod is only what was added since, so output from earlier shapes is not
			// repeated.
			int chat = mc.thePlayer.chatMessages.size();
			// Index 0 is the server world and index 1 the client world; the sounds and particles
			// arrays keep the same order.
			World[] worlds = {mc.serverWorld, mc.theWorld};
			int[] sounds = {worlds[0].playedSounds.size(), worlds[1].playedSounds.size()};
			int[] particles = {worlds[0].spawnedParticles.size(), worlds[1].spawnedParticles.size()};
			// A copy, because the live list grows as entities spawn; new entities are found later
			// by their absence from this copy.
			List<Entity> entities = new ArrayList<Entity>(mc.serverWorld.loadedEntityList);
			int[] blocks = blocks();
			use(ShapeShifter.shiftingYhampRod);
			mc.entityRenderer.updateCameraAndRender(1.0F, 0L);

			// The button list is copied so that a click that changes the list does not break the
			// loop. A button matches when its id equals the shape's value, and it is clicked one
			// pixel inside its top-left corner with mouse button 0.
			for (GuiButton button : new ArrayList<GuiButton>(mc.currentScreen.buttonList))
			{
				if (button.id == type.getValue())
				{
					mc.currentScreen.mouseClicked(button.xPosition + 1, button.yPosition + 1, 0);
				}
			}

			for (int i = 0; i < 20; ++i)
			{
				mc.runTick();
			}

			use(ShapeShifter.shiftingAbilityRod);
			mc.runTick();
			// A shape with its own renderer is drawn by it; any other shape falls back to the
			// render manager's renderer for the player. lastBoundTexture is cleared first, so what
			// it holds after the frame comes from this frame only.
			Render render = ShapeShifter.shapeRenderers.containsKey(type) ? ShapeShifter.shapeRenderers.get(type) : RenderManager.instance.getEntityRenderObject(mc.thePlayer);
			render.lastBoundTexture = null;
			mc.entityRenderer.updateCameraAndRender(1.0F, 0L);
			EntityPlayer client = mc.thePlayer;
			// Client and server values are printed side by side, so any disagreement between the
			// two players shows.
			System.out.printf("shape: client %s special %d extra %d, server %s special %d extra %d%n", client.CurrentShape(), client.getCurrentShapeSpecial(), client.getExtraAbility(), server().CurrentShape(), server().getCurrentShapeSpecial(), server().getExtraAbility());
			System.out.printf("size %.2f x %.2f, eye height %.2f, may fly %b, flying %b%n", client.width, client.height, client.yOffset, client.capabilities.allowFlying, client.capabilities.isFlying);
			System.out.println("chat: " + client.chatMessages.subList(chat, client.chatMessages.size()));
			List<String> appeared = new ArrayList<String>();

			for (Entity entity : mc.serverWorld.loadedEntityList)
			{
				if (!entities.contains(entity))
				{
					appeared.add(String.format("%s at %.1f %.1f %.1f", entity.getClass().getSimpleName(), entity.posX, entity.posY, entity.posZ));
				}
			}

			System.out.println("entities: " + appeared);
			List<String> changed = new ArrayList<String>();
			int[] now = blocks();

			for (int i = 0; i < now.length; ++i)
			{
				if (now[i] != blocks[i])
				{
					// Turns the flat index back into coordinates the way blocks() built it, with
					// 33 * 33 = 1089 cells per x slice. For example, index 1124 gives x = 1 - 8 =
					// -7, y = 56 + 34 % 33 = 57 and z = 2 - 16 = -14.
					changed.add(String.format("%d %d %d: %d to %d", i / 1089 - 8, 56 + i / 33 % 33, i % 33 - 16, blocks[i], now[i]));
				}
			}

			// More than six changes are cut down to the count and the first six.
			System.out.println("blocks: " + (changed.size() > 6 ? changed.size() + " changed, first " + changed.subList(0, 6) : changed));
			// Each side's list is cut at its own baseline, and names merges both lists, so a sound
			// played on both sides counts twice.
			System.out.println("sounds: " + names(worlds[0].playedSounds.subList(sounds[0], worlds[0].playedSounds.size()), worlds[1].playedSounds.subList(sounds[1], worlds[1].playedSounds.size())));
			System.out.println("particles: " + names(worlds[0].spawnedParticles.subList(particles[0], worlds[0].spawnedParticles.size()), worlds[1].spawnedParticles.subList(particles[1], worlds[1].spawnedParticles.size())));
			ResourceLocation texture = render.getEntityTexture(mc.thePlayer);
			// Prints the texture the renderer reports, and adds the last texture actually bound
			// only when the two differ.
			System.out.println("drawn with: " + texture + (texture.equals(render.lastBoundTexture) ? "" : ", then " + render.lastBoundTexture));
			System.out.printf("camera distance: %.2f%n", mc.entityRenderer.thirdPersonDistanceTemp);
		}
	}

	static EntityPlayerMP server()
	{
		// Finds the server's player by the client player's entity id, and casts it to the server
		// player type.
		return (EntityPlayerMP)mc.serverWorld.getEntityByID(mc.thePlayer.entityId);
	}

	/** A right click with a new stack of the item, held on both sides. */
	static void use(Item par0Item)
	{
		// The stack goes into slot 0 and the slot packet is sent before the use packet, so the
		// server holds the same item when the use arrives.
		ItemStack itemstack = new ItemStack(par0Item);
		mc.thePlayer.inventory.mainInventory[0] = itemstack;
		mc.playerController.sendSlotPacket(itemstack, 0);
		mc.playerController.sendUseItem(mc.thePlayer, mc.theWorld, itemstack);
	}

	/** The server's blocks from y 56 to 88 around the spawn, 17 by 33 wide. */
	static int[] blocks()
	{
		// Covers 17 x values from -8 to 8, 33 heights from 56 to 88 and 33 z values from -16 to
		// 16, which is 18513 cells, with z varying fastest.
		int[] ids = new int[17 * 33 * 33];

		for (int i = 0; i < ids.length; ++i)
		{
			ids[i] = mc.serverWorld.getBlockId(i / 1089 - 8, 56 + i / 33 % 33, i % 33 - 16);
		}

		return ids;
	}

	/** Each name with how often it came, from lines that start with the name. */
	@SafeVarargs
	static Map<String, Integer> names(List<String>... par0ArrayOfList)
	{
		Map<String, Integer> map = new TreeMap<String, Integer>();

		for (List<String> list : par0ArrayOfList)
		{
			for (String line : list)
			{
				// The key is the text before the first space, so a record such as "dig.cloth 0.50
				// 64.50 0.50" counts under dig.cloth. The TreeMap keeps the keys sorted, and merge
				// starts each key at 1 and adds 1 for every repeat.
				map.merge(line.split(" ")[0], 1, Integer::sum);
			}
		}

		return map;
	}
}
