package unnamed;

/** Describes the entries of a protobuf map field. */
public final class MapEntryDescriptor {
    public static final class Metadata<K, V> {
        public final K defaultKey;
        public final V defaultValue;

        public Metadata(K defaultKey, V defaultValue) {
            this.defaultKey = defaultKey;
            this.defaultValue = defaultValue;
        }
    }
}
