package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** Maps from key/value pairs, in the pairs' order (Kotlin's mapOf). */
public final class MapFactory {

    private MapFactory() {
    }

    /** A map of the pairs; a later pair with the same key replaces the earlier value. */
    @SafeVarargs
    public static <K, V> Map<K, V> mapOf(Pair2<? extends K, ? extends V>... pairs) {
        if (pairs.length == 0) {
            return Collections.emptyMap();
        }
        Map<K, V> map = new LinkedHashMap<>(mapCapacity(pairs.length));
        for (Pair2<? extends K, ? extends V> pair : pairs) {
            map.put(pair.first, pair.second);
        }
        return map;
    }

    @SafeVarargs
    public static <K, V> Map<K, V> of(Pair2<? extends K, ? extends V>... pairs) {
        return mapOf(pairs);
    }

    /** The initial hash map capacity that holds the given number of entries without growing. */
    public static int mapCapacity(int expectedSize) {
        if (expectedSize < 0) {
            return expectedSize;
        }
        if (expectedSize < 3) {
            return expectedSize + 1;
        }
        if (expectedSize < (1 << 30)) {
            return (int) ((float) expectedSize / 0.75f + 1.0f);
        }
        return Integer.MAX_VALUE;
    }

    /** A map of request parameters, in their order; a later one with the same name replaces the earlier value. */
    @SafeVarargs
    public static <K, V> Map<K, V> mapOf(KeyValuePair<? extends K, ? extends V>... pairs) {
        Map<K, V> map = new LinkedHashMap<>(mapCapacity(pairs.length));
        for (KeyValuePair<? extends K, ? extends V> pair : pairs) {
            map.put(pair.first, pair.second);
        }
        return map;
    }

    /** A map of request parameters given as the view models' parameter pairs, in their order. */
    @SafeVarargs
    public static <K, V> Map<K, V> mapOf(ParamPair<? extends K, ? extends V>... pairs) {
        Map<K, V> map = new LinkedHashMap<>(mapCapacity(pairs.length));
        for (ParamPair<? extends K, ? extends V> pair : pairs) {
            map.put(pair.first, pair.second);
        }
        return map;
    }
}
