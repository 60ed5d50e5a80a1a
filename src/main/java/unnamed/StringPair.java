package unnamed;

/** Values read by its creator from a safe parcel. */
public final class StringPair {
    public final String key;
    public final String value;

    public StringPair(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
