package unnamed;

import java.util.Map;

/** Small helpers on the app's in-memory caches (maps of result keys to files). */
public final class CacheUtils {
    private CacheUtils() {
    }

    /** Drops the entry of the key, so the next request makes the result again; hands back what it held. */
    public static <K, V> V remove(Map<K, V> cache, K key) {
        return cache == null ? null : cache.remove(key);
    }
}
