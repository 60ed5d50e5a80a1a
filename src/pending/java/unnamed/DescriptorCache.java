/*
 * Holds cached values per descriptor, each in its own map keyed by a typed CacheKey.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Per-descriptor cache.
 */
public final class DescriptorCache {
    /**
     * A ConcurrentHashMap lets threads read descriptors concurrently; the inner maps are whatever
     * callers store.
     */
    public final ConcurrentHashMap<Descriptor, Map<CacheKey<?>, Object>> cache = new ConcurrentHashMap<>(16);

    public static final class CacheKey<T> {
    }

    /**
     * Returns null when the descriptor has no map or the key is absent; a null descriptor fails
     * the parameter check.
     */
    public final <T> T getCached(Descriptor descriptor, CacheKey<T> key) {
        Preconditions.checkParameterNotNull(descriptor, "descriptor");
        Map<CacheKey<?>, Object> map = cache.get(descriptor);
        Object value = null;
        if (map != null) {
             value =  map.get(key);
        }
        return value != null ? (T) value : null;
    }
}
