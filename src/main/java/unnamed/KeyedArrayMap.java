package unnamed;

import androidx.collection.ArrayMap;

/** The androidx ArrayMap (a memory-lean map kept in two sorted arrays) under the app's name. */
public class KeyedArrayMap<K, V> extends ArrayMap<K, V> {
    public KeyedArrayMap() {
        super();
    }
}
