package unnamed;

public interface TypedAdapter<T> extends GenericAdapter<T, AdapterResult> {
}
