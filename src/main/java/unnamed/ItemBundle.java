/*
 * Immutable record of a named, timestamped bundle holding two lists.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ItemBundle {
    public final String name;
    public final List<BundleItem> items;
    public final List<LoacalRes> entries;
    public final long timestamp;

    public ItemBundle() {
        throw null;
    }

    public ItemBundle(String str, long j, ArrayList<BundleItem> list, List<LoacalRes> list2) {
        this.name = str;
        this.timestamp = j;
        // Wrapped as unmodifiable views, not copied, so the lists cannot be changed through this
        // object, but later changes to the passed lists still show.
        this.items = Collections.unmodifiableList(list);
        this.entries = Collections.unmodifiableList(list2);
    }
}
