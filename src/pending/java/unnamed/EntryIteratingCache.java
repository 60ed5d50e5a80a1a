/*
 * Before freezing, dereferences every key in both the array-backed entries and the overflow
 * entries, so a null key throws NullPointerException and super.makeImmutable is never reached; an
 * already immutable map skips the check.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class EntryIteratingCache extends SortedEntryMap<FieldTable.Descriptor<Object>, Object> {
    @Override
    public final void makeImmutable() {
        if (!immutable) {
            for (int i = 0; i < entries.size(); i++) {
                FieldTable.Descriptor entry = (FieldTable.Descriptor) entryAt(i).getKey();
                entry.getClass();
            }
            Iterator iterator = overflowEntries().iterator();
            while (iterator.hasNext()) {
                FieldTable.Descriptor key = (FieldTable.Descriptor) ((Map.Entry) iterator.next()).getKey();
                key.getClass();
            }
        }
        super.makeImmutable();
    }
}
