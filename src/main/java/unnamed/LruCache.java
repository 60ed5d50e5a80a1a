package unnamed;

/** The served androidx LRU cache under the name the copies use. */
public class LruCache<K, V> extends androidx.collection.LruCache<K, V> {
    public LruCache(int maxSize) {
        super(maxSize);
    }
}
