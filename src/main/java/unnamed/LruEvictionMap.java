/*
 * A LinkedHashMap that drops its eldest entry once its size passes the owning cache's field a.
 * Each dropped key and value field b is added to the cache's f.
 */
package unnamed;

import android.util.Pair;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

public final class LruEvictionMap extends LinkedHashMap {
    public final EvictionTrackingCache cache;

    public LruEvictionMap(EvictionTrackingCache d91) {
        super();
        Objects.requireNonNull(d91);
        this.cache = d91;
    }

    @Override
    public final boolean removeEldestEntry(Map.Entry entry) {
        // The cache's lock is held while a is read and f is appended to.
        synchronized (this.cache) {
            if (size() <= this.cache.a) {
                return false;
            }
            this.cache.f.add(new Pair<>((String) entry.getKey(), ((CacheEntryValue) entry.getValue()).b));
            return size() > this.cache.a;
        }
    }

}
