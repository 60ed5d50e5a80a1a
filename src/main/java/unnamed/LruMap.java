package unnamed;

import java.util.LinkedHashMap;

public final class LruMap<K, V> {
    // Access-ordered: iteration runs from least to most recently used entry.
    public final LinkedHashMap<K, V> map = new LinkedHashMap<>(0, 0.75f, true);
}
