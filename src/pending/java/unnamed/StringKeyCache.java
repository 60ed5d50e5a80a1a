/*
 * Shared singleton wrapping an LRU cache of LottieComposition objects created with size 20; get
 * returns null for a null key without querying the cache.
 */
package unnamed;

public final class StringKeyCache {
    public static final StringKeyCache INSTANCE = new StringKeyCache();
    public final LruCache<String, LottieComposition> cache = new LruCache<>(20);

    public final LottieComposition get(String key) {
        if (key == null) {
            return null;
        }
        return cache.get(key);
    }
}
