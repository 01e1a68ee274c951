package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Plain stand-in for the game's DataWatcher (Minecraft 1.6.4), an entity's numbered values;
 * not part of the mod. A change is marked until func_111144_e clears the mark.
 */
public class DataWatcher
{
	private final Map<Integer, Object> watchedObjects = new HashMap<Integer, Object>();
	private boolean objectChanged;

	/**
	 * Any value type and any id are accepted, unlike the game, which throws on an unknown value
	 * type or on an id above 31.
	 */
	public void addObject(int par1, Object par2Obj)
	{
		if (this.watchedObjects.containsKey(Integer.valueOf(par1)))
		{
			throw new IllegalArgumentException("Duplicate id value for " + par1 + "!");
		}

		this.watchedObjects.put(Integer.valueOf(par1), par2Obj);
	}

	private Object get(int par1)
	{
		Object object = this.watchedObjects.get(Integer.valueOf(par1));

		if (object == null)
		{
			throw new IllegalArgumentException("No watched object with id " + par1);
		}

		return object;
	}

	public byte getWatchableObjectByte(int par1)
	{
		return ((Byte)this.get(par1)).byteValue();
	}

	public short getWatchableObjectShort(int par1)
	{
		return ((Short)this.get(par1)).shortValue();
	}

	public int getWatchableObjectInt(int par1)
	{
		return ((Integer)this.get(par1)).intValue();
	}

	public void updateObject(int par1, Object par2Obj)
	{
		if (!par2Obj.equals(this.get(par1)))
		{
			this.watchedObjects.put(Integer.valueOf(par1), par2Obj);
			this.objectChanged = true;
		}
	}

	public boolean hasChanges()
	{
		return this.objectChanged;
	}

	public void func_111144_e()
	{
		this.objectChanged = false;
	}
}
