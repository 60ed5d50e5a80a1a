package unnamed;

import java.io.Serializable;

/**
 * Map entry with a fixed key and value; {@link #setValue} is not supported.
 */
public final class FixedMapEntry<K, V> extends BaseMapEntry<K, V> implements Serializable {

    public final K key;
    public final V value;

    public FixedMapEntry(K key, V value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final K getKey() {
        return key;
    }

    @Override
    public final V getValue() {
        return value;
    }

    @Override
    public final V setValue(V value) {
        throw new UnsupportedOperationException();
    }
}
