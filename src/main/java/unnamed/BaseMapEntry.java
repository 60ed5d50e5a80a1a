/*
 * Gives entries equality, hash and text by key and value, matching any other Map.Entry with equal
 * contents.
 */
package unnamed;

import java.util.Map;
import java.util.Objects;

/** Map entry whose equality and hash follow the Map.Entry contract. */
public abstract class BaseMapEntry<K, V> implements Map.Entry<K, V> {
    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Map.Entry)) return false;
        Map.Entry<?, ?> e = (Map.Entry<?, ?>) o;
        return Objects.equals(getKey(), e.getKey()) && Objects.equals(getValue(), e.getValue());
    }

    @Override
    public int hashCode() {
        K k = getKey();
        V v = getValue();
        // Key hash XOR value hash, null counting as 0, so equal entries hash alike.
        return (k == null ? 0 : k.hashCode()) ^ (v == null ? 0 : v.hashCode());
    }

    @Override
    public String toString() {
        return getKey() + "=" + getValue();
    }
}
