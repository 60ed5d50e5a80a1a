/*
 * Presents the entries of a BuilderMap as a Set by delegating to the map. Adding entries always
 * throws, while clear, removeAll and retainAll change the backing map. removeAll and retainAll
 * call ensureMutable before running the inherited logic, and iteration runs through the map's own
 * EntryIterator.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public final class ReadOnlyEntrySetView<K, V>
extends MutableSetBase {
    public final BuilderMap<K, V> map;

    public ReadOnlyEntrySetView(BuilderMap<K, V> map) {
        this.map = map;
    }

    @Override
    public final int getElementCount() {
        // Size is the map's length field, read live, so it tracks later changes to the map.
        return this.map.length;
    }

    @Override
    public final boolean add(Object object) {
        // The argument is still checked for null before the throw, so a null element fails the
        // null check instead.
        NullChecks.checkParameter((Map.Entry) object, "element");
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection collection) {
        NullChecks.checkParameter(collection, "elements");
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        this.map.clear();
    }

    @Override
    public final boolean containsAll(Collection collection) {
        NullChecks.checkParameter(collection, "elements");
        return this.map.containsAllEntries(collection);
    }

    @Override
    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override
    public final Iterator<Map.Entry<K, V>> iterator() {
        this.map.getClass();
        return new BuilderMap.EntryIterator<>(this.map);
    }

    @Override
    public final boolean removeAll(Collection collection) {
        NullChecks.checkParameter(collection, "elements");
        // ensureMutable runs before any element is touched, so a map that refuses changes stops
        // the call before anything is removed.
        this.map.ensureMutable();
        return super.removeAll(collection);
    }

    @Override
    public final boolean retainAll(Collection collection) {
        NullChecks.checkParameter(collection, "elements");
        this.map.ensureMutable();
        return super.retainAll(collection);
    }
}
