/*
 * Immutable holder pairing a time and a label with a set of items; the set is stored as given, so
 * whoever holds it can still change its contents.
 */
package unnamed;

import java.util.HashSet;

public final class ItemRecord {
    public final Long time;
    public final String label;
    public final HashSet items;

    public ItemRecord(Long time, String label, HashSet items) {
        this.time = time;
        this.label = label;
        this.items = items;
    }
}
