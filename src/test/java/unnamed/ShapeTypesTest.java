/*
 * Checks the ShapeTypes number mapping: numbers out of range fall back to Player, fromInt undoes
 * getValue over 0 to max_value, and sortedNameToTypeMap holds 27 types in name order.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;
import unnamed.ShapeShifter.ShapeTypes;

class ShapeTypesTest
{
	@Test
	void unknownNumbersFallBackToPlayer()
	{
		assertEquals(ShapeTypes.Player, ShapeTypes.fromInt(-1));
		assertEquals(ShapeTypes.Player, ShapeTypes.fromInt(ShapeTypes.max_value + 1));
	}

	@Test
	void valuesRunFromZeroToMaxWithNoGaps()
	{
		// As many types as numbers from 0 to max_value, together with the loop below, means every
		// number maps to exactly one type.
		assertEquals(ShapeTypes.max_value + 1, ShapeTypes.values().length);

		for (int i = 0; i <= ShapeTypes.max_value; ++i)
		{
			assertEquals(i, ShapeTypes.fromInt(i).getValue());
		}
	}

	@Test
	void sortedMapRunsAlphabetically()
	{
		List<String> names = new ArrayList<String>();

		for (ShapeTypes type : ShapeTypes.sortedNameToTypeMap.values())
		{
			names.add(type.name());
		}

		List<String> sorted = new ArrayList<String>(names);
		// A null comparator sorts by String natural order, which is case-sensitive, so the map's
		// order has to match that order.
		sorted.sort(null);
		assertEquals(27, names.size());
		assertEquals(sorted, names);
		assertEquals("Bat", names.get(0));
	}
}
