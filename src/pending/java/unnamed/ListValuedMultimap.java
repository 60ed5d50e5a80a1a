/*
 * Multimap whose per-key collections are lists from listFactory. Its key-set and asMap views
 * follow the backing map's capabilities: navigable, sorted or plain.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.NavigableMap;
import java.util.Set;
import java.util.SortedMap;

public final class ListValuedMultimap<K, V> extends MapBasedMultimap<K, V> {
    /**
     * Transient, so it is not serialized, and it must be set before createCollection runs or get()
     * throws a NullPointerException.
     */
    public transient MultimapFactories.ListFactory listFactory;

    @Override
    public final Collection createCollection() {
        return (List) listFactory.get();
    }

    @Override
    public final Set<K> createKeySet() {
        Map<K, Collection<V>> map = this.map;
        // NavigableMap is tested before SortedMap because every NavigableMap is also a SortedMap;
        // swapping the order would never yield the navigable view.
        if (map instanceof NavigableMap) {
            return new MapViews.NavigableKeySet(this, (NavigableMap) map);
        }
        if (map instanceof SortedMap) {
            return new MapViews.SortedKeySet(this, (SortedMap) map);
        }
        return new MapViews.KeySet(map);
    }

    @Override
    public final Map<K, Collection<V>> createAsMap() {
        Map<K, Collection<V>> map = this.map;
        // Same ordering of checks as in createKeySet.
        if (map instanceof NavigableMap) {
            return new MapViews.NavigableAsMap(this, (NavigableMap) map);
        }
        if (map instanceof SortedMap) {
            return new MapViews.SortedAsMap(this, (SortedMap) map);
        }
        return new MapViews.AsMap(map);
    }
}
