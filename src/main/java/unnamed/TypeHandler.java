package unnamed;

/** Handles data of type T for the entries of AdapterRegistry. */
public interface TypeHandler<T> {
}
