package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * Plain stand-in for the game's World (Minecraft 1.6.4); not part of the mod. Blocks sit in a
 * map, air is 0. Sounds and particles are not played: what was asked is kept in the plain lists
 * playedSounds and spawnedParticles, one line each ("name x y z volume pitch" and
 * "name x y z vx vy vz").
 */
public class World
{
	public final boolean isRemote;
	public Random rand = new Random();
	public long worldTime = 1000L;
	private final Map<Long, int[]> blocks = new HashMap<Long, int[]>();
	public List<Entity> loadedEntityList = new ArrayList<Entity>();
	public List<EntityPlayer> playerEntities = new ArrayList<EntityPlayer>();
	public final List<String> playedSounds = new ArrayList<String>();
	public final List<String> spawnedParticles = new ArrayList<String>();

	public World(boolean par1)
	{
		this.isRemote = par1;
	}

	private static long key(int par1, int par2, int par3)
	{
		return ((long)par1 & 0x3FFFFFFL) << 38 | ((long)par3 & 0x3FFFFFFL) << 12 | (long)par2 & 0xFFFL;
	}

	public int getBlockId(int par1, int par2, int par3)
	{
		int[] b = this.blocks.get(key(par1, par2, par3));
		return b == null ? 0 : b[0];
	}

	public int getBlockMetadata(int par1, int par2, int par3)
	{
		int[] b = this.blocks.get(key(par1, par2, par3));
		return b == null ? 0 : b[1];
	}

	public boolean setBlock(int par1, int par2, int par3, int par4)
	{
		return this.setBlock(par1, par2, par3, par4, 0, 3);
	}

	/**
	 * True when the block or its metadata changed.
	 */
	public boolean setBlock(int par1, int par2, int par3, int par4, int par5, int par6)
	{
		if (par2 < 0 || par2 >= 256 || this.getBlockId(par1, par2, par3) == par4 && this.getBlockMetadata(par1, par2, par3) == par5)
		{
			return false;
		}

		if (par4 == 0)
		{
			this.blocks.remove(key(par1, par2, par3));
		}
		else
		{
			this.blocks.put(key(par1, par2, par3), new int[] {par4, par5});
		}

		return true;
	}

	public boolean isBlockNormalCube(int par1, int par2, int par3)
	{
		Block block = Block.blocksList[this.getBlockId(par1, par2, par3)];
		return block != null && block.isNormalCube();
	}

	/**
	 * The boxes of the solid blocks that the given box touches.
	 */
	public List<AxisAlignedBB> getCollidingBlockBounds(AxisAlignedBB par1AxisAlignedBB)
	{
		List<AxisAlignedBB> list = new ArrayList<AxisAlignedBB>();

		for (int x = MathHelper.floor_double(par1AxisAlignedBB.minX); x < MathHelper.floor_double(par1AxisAlignedBB.maxX + 1.0D); ++x)
		{
			for (int y = MathHelper.floor_double(par1AxisAlignedBB.minY) - 1; y < MathHelper.floor_double(par1AxisAlignedBB.maxY + 1.0D); ++y)
			{
				for (int z = MathHelper.floor_double(par1AxisAlignedBB.minZ); z < MathHelper.floor_double(par1AxisAlignedBB.maxZ + 1.0D); ++z)
				{
					AxisAlignedBB bb = AxisAlignedBB.getBoundingBox(x, y, z, x + 1, y + 1, z + 1);

					if (this.isBlockNormalCube(x, y, z) && bb.intersectsWith(par1AxisAlignedBB))
					{
						list.add(bb);
					}
				}
			}
		}

		return list;
	}

	/**
	 * The first block along the segment that is neither air, liquid nor fire, with the face it was
	 * entered by: 0 -y, 1 +y, 2 -z, 3 +z, 4 -x, 5 +x.
	 */
	public MovingObjectPosition rayTraceBlocks(Vec3 par1Vec3, Vec3 par2Vec3)
	{
		double[] from = {par1Vec3.xCoord, par1Vec3.yCoord, par1Vec3.zCoord};
		double[] dir = {par2Vec3.xCoord - from[0], par2Vec3.yCoord - from[1], par2Vec3.zCoord - from[2]};
		int[] cell = {MathHelper.floor_double(from[0]), MathHelper.floor_double(from[1]), MathHelper.floor_double(from[2])};
		double[] next = new double[3];
		double[] delta = new double[3];

		for (int a = 0; a < 3; ++a)
		{
			delta[a] = dir[a] == 0.0D ? Double.MAX_VALUE : Math.abs(1.0D / dir[a]);
			next[a] = dir[a] == 0.0D ? Double.MAX_VALUE : (dir[a] > 0.0D ? cell[a] + 1 - from[a] : from[a] - cell[a]) * delta[a];
		}

		while (true)
		{
			int a = next[0] < next[1] ? (next[0] < next[2] ? 0 : 2) : (next[1] < next[2] ? 1 : 2);
			double t = next[a];

			if (t > 1.0D)
			{
				return null;
			}

			cell[a] += dir[a] > 0.0D ? 1 : -1;
			next[a] += delta[a];
			int id = this.getBlockId(cell[0], cell[1], cell[2]);

			if (id != 0 && !(Block.blocksList[id] instanceof BlockLiquid) && id != Block.fire.blockID)
			{
				int side = new int[] {4, 0, 2}[a] + (dir[a] > 0.0D ? 0 : 1);
				return new MovingObjectPosition(cell[0], cell[1], cell[2], side, Vec3.createVectorHelper(from[0] + dir[0] * t, from[1] + dir[1] * t, from[2] + dir[2] * t));
			}
		}
	}

	public boolean spawnEntityInWorld(Entity par1Entity)
	{
		if (par1Entity instanceof EntityPlayer)
		{
			this.playerEntities.add((EntityPlayer)par1Entity);
		}

		this.loadedEntityList.add(par1Entity);
		return true;
	}

	public Entity getEntityByID(int par1)
	{
		for (Entity entity : this.loadedEntityList)
		{
			if (entity.entityId == par1)
			{
				return entity;
			}
		}

		return null;
	}

	public List getEntitiesWithinAABB(Class par1Class, AxisAlignedBB par2AxisAlignedBB)
	{
		List list = new ArrayList();

		for (Entity entity : this.loadedEntityList)
		{
			if (par1Class.isInstance(entity) && entity.boundingBox.intersectsWith(par2AxisAlignedBB))
			{
				list.add(entity);
			}
		}

		return list;
	}

	public List getEntitiesWithinAABBExcludingEntity(Entity par1Entity, AxisAlignedBB par2AxisAlignedBB, IEntitySelector par3IEntitySelector)
	{
		List list = this.getEntitiesWithinAABB(Entity.class, par2AxisAlignedBB);
		list.remove(par1Entity);

		if (par3IEntitySelector != null)
		{
			list.removeIf(e -> !par3IEntitySelector.isEntityApplicable((Entity)e));
		}

		return list;
	}

	/**
	 * Clears every block within the radius of the centre.
	 */
	public Explosion createExplosion(Entity par1Entity, double par2, double par4, double par6, float par8, boolean par9)
	{
		int r = MathHelper.ceiling_float_int(par8);

		for (int x = -r; x <= r; ++x)
		{
			for (int y = -r; y <= r; ++y)
			{
				for (int z = -r; z <= r; ++z)
				{
					if (x * x + y * y + z * z <= par8 * par8)
					{
						this.setBlock(MathHelper.floor_double(par2) + x, MathHelper.floor_double(par4) + y, MathHelper.floor_double(par6) + z, 0);
					}
				}
			}
		}

		return new Explosion(this, par1Entity, par2, par4, par6, par8);
	}

	/**
	 * The game judges day by sky darkness; here ticks 0 to 11999 of each 24000 are day, so the
	 * starting time of 1000 is day.
	 */
	public boolean isDaytime()
	{
		return this.worldTime % 24000L < 12000L;
	}

	/**
	 * Any non-air block at or above this height hides the sky, even glass; the game compares
	 * against its height map of light-blocking blocks.
	 */
	public boolean canBlockSeeTheSky(int par1, int par2, int par3)
	{
		for (int y = par2; y < 256; ++y)
		{
			if (this.getBlockId(par1, y, par3) != 0)
			{
				return false;
			}
		}

		return true;
	}

	public void setEntityState(Entity par1Entity, byte par2)
	{
	}

	public void playSoundAtEntity(Entity par1Entity, String par2Str, float par3, float par4)
	{
		this.playSoundEffect(par1Entity.posX, par1Entity.posY - (double)par1Entity.yOffset, par1Entity.posZ, par2Str, par3, par4);
	}

	public void playSoundEffect(double par1, double par3, double par5, String par7Str, float par8, float par9)
	{
		this.playedSounds.add(String.format(java.util.Locale.ROOT, "%s %.2f %.2f %.2f %.2f %.2f", par7Str, par1, par3, par5, par8, par9));
	}

	public void playSound(double par1, double par3, double par5, String par7Str, float par8, float par9, boolean par10)
	{
		this.playSoundEffect(par1, par3, par5, par7Str, par8, par9);
	}

	/**
	 * The game's numbered effects, kept as "aux:" and the number.
	 */
	public void playAuxSFX(EntityPlayer par1EntityPlayer, int par2, int par3, int par4, int par5, int par6)
	{
		this.playSoundEffect(par3, par4, par5, "aux:" + par2, 1.0F, 1.0F);
	}

	public void spawnParticle(String par1Str, double par2, double par4, double par6, double par8, double par10, double par12)
	{
		this.spawnedParticles.add(String.format(java.util.Locale.ROOT, "%s %.2f %.2f %.2f %.2f %.2f %.2f", par1Str, par2, par4, par6, par8, par10, par12));
	}

	/**
	 * One tick: time goes on and every entity is updated; dead ones leave the world.
	 */
	public void tick()
	{
		++this.worldTime;

		for (Entity entity : new ArrayList<Entity>(this.loadedEntityList))
		{
			entity.onUpdate();
		}

		for (Iterator<Entity> it = this.loadedEntityList.iterator(); it.hasNext();)
		{
			Entity entity = it.next();

			if (entity.isDead)
			{
				it.remove();
				this.playerEntities.remove(entity);
			}
		}
	}
}
