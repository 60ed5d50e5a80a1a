package unnamed;

public interface TypedAdapter<T> extends GenericAdapter<T, AdapterResult> {
    /** Writes one value into the writer it is given. */
    void serialize(Object value, Object writer) throws java.io.IOException;

    default void encode(Object value, ValueWriter writer) throws java.io.IOException {
        serialize(value, writer);
    }
}
