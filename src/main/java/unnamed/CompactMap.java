package unnamed;

import androidx.collection.SimpleArrayMap;

/** The small array-backed map the menu wrappers cache their wrapped items in (androidx SimpleArrayMap). */
public final class CompactMap<K, V> extends SimpleArrayMap<K, V> {
    public CompactMap() {
        super();
    }
}
