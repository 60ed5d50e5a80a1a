/*
 * Implements the java.util.Map operations by casting the instance to MultiMaps.StringListMap and
 * forwarding each call to that object's delegate map, so entries live only in the delegate and
 * every overridden method assumes that concrete type. Keys and values pass through unchecked
 * generic casts that the runtime does not verify; putAll, for example, treats the incoming map as
 * String keys to List<String> values.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class AbstractBeanMap<K, V> extends BaseMap implements Map<K, V> {
    @Override
    public final void clear() {
        ((MultiMaps.StringListMap) this).delegate.clear();
    }

    @Override
    public Set<Entry<K, V>> entrySet() {
        return (Set<Entry<K, V>>) (Set) ((MultiMaps.StringListMap) this).delegate.entrySet();
    }

    @Override
    public boolean isEmpty() {
        return ((MultiMaps.StringListMap) this).delegate.isEmpty();
    }

    @Override
    public Set<K> keySet() {
        return (Set<K>) ((MultiMaps.StringListMap) this).delegate.keySet();
    }

    @Override
    public final V put(K k, V v) {
        return (V) ((Map) ((MultiMaps.StringListMap) this).delegate).put(k, v);
    }

    @Override
    public final void putAll(Map<? extends K, ? extends V> map) {
        ((MultiMaps.StringListMap) this).delegate.putAll((Map<? extends String, ? extends List<String>>) map);
    }

    @Override
    public final V remove(Object obj) {
        return (V) ((MultiMaps.StringListMap) this).delegate.remove(obj);
    }

    @Override
    public int size() {
        return ((MultiMaps.StringListMap) this).delegate.size();
    }

    @Override
    public final Collection<V> values() {
        return (Collection<V>) ((MultiMaps.StringListMap) this).delegate.values();
    }

    public AbstractBeanMap(int i) {
        super(i);
    }
}
