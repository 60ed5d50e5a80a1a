package unnamed;

/** A loaded image resource: the value, its class, its size in bytes; clear() releases it. */
public interface ImageResource<Z> {
    Class<Z> getResourceClass();

    Object get();

    int getSize();

    void clear();
}
