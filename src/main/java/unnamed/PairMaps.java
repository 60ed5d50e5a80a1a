package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** Map building of the Kotlin collections library (mapOf over pairs), under its release-build name. */
public final class PairMaps {

    private PairMaps() {
    }

    /** A map of the pairs' keys to their values, in the pairs' order; a later pair wins a repeated key. */
    public static <K, V> Map<K, V> u(PairOfValues<? extends K, ? extends V>[] pairs) {
        LinkedHashMap<K, V> map = new LinkedHashMap<>(MapCapacity.r(pairs.length));
        for (PairOfValues<? extends K, ? extends V> pair : pairs) {
            map.put(pair.m, pair.n);
        }
        return map;
    }
}
