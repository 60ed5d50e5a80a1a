/*
 * Helpers over version ranges. getEntriesInRange builds a chain of Migration entries from version
 * i to version i2, taking the largest step the container offers at each position and returning
 * null when no chain exists. isIndexAvailable tests an index against a RangeSpec's enabled,
 * descending and excluded settings.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public final class RangeUtils {
    public static final List<Migration> getEntriesInRange(Database.MigrationContainer container, int i, int i2) {
        boolean z;
        Preconditions.checkNotNullParameter(container, "<this>");
        // Equal start and end need no steps and return the shared empty list, not null.
        if (i == i2) {
            return EmptyList.EMPTY;
        }
        if (i2 > i) {
            z = true;
        } else {
            z = false;
        }
        int i3 = i;
        ArrayList arrayList = new ArrayList();
        // Each pass either moves i3 to a chosen key or returns null, so the loop ends once i3
        // reaches i2.
        while (z ? i3 < i2 : i3 > i2) {
            Pair2 pair2 = null;
            if (z) {
                // Going up, keys are scanned from largest to smallest, so the first key in range
                // is the biggest jump that does not pass i2.
                TreeMap treeMap = (TreeMap) container.migrations.get(i3);
                if (treeMap != null) {
                    pair2 = new Pair2(treeMap, treeMap.descendingKeySet());
                }
            } else {
                TreeMap treeMap2 = (TreeMap) container.migrations.get(i3);
                if (treeMap2 != null) {
                    // Going down, keys ascend, so the first key at or above i2 is the biggest drop
                    // that does not pass it.
                    pair2 = new Pair2(treeMap2, treeMap2.keySet());
                }
            }
            // No map at the current version means the range cannot be bridged, and the caller gets
            // null.
            if (pair2 == null) {
                return null;
            }
            Map map = (Map) pair2.first;
            Iterator it = ((Iterable) pair2.second).iterator();
            // Set when a step towards the target was found at the current position.
            boolean found = false;
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                int intValue = ((Number) it.next()).intValue();
                if (z) {
                    // Going up, keys from i3+1 to i2 are accepted; going down, keys from i2 to
                    // i3-1. Example: from 1 to 4 with keys {2, 4} at version 1, the scan reaches 4
                    // in one step.
                    if (i3 + 1 > intValue || intValue > i2) {
                        continue;
                    }
                } else if (i2 > intValue || intValue >= i3) {
                    continue;
                }
                Object obj = map.get(Integer.valueOf(intValue));
                // checkNotNull throws if the migration stored under the chosen key is null.
                Preconditions.checkNotNull(obj);
                arrayList.add(obj);
                i3 = intValue;
                found = true;
                break;
            }
            // A map with no key in range also ends the walk with null.
            if (!found) {
                return null;
            }
        }
        return arrayList;
    }

    /**
     * True only when spec.enabled holds, excluded is null or lacks i, and not both i > i2 and
     * spec.descending. Example: a descending spec with i = 5 and i2 = 3 gives false.
     */
    public static final boolean isIndexAvailable(RangeSpec spec, int i, int i2) {
        Preconditions.checkNotNullParameter(spec, "<this>");
        boolean z = false;
        if ((i <= i2 || !spec.descending) && spec.enabled) {
            Set<Integer> set = spec.excluded;
            if (set == null || !set.contains(Integer.valueOf(i))) {
                z = true;
            }
        }
        return z;
    }
}
