package unnamed;

/** A pooled key that goes back to its pool when offered. */
public interface Poolable {
    void offer();
}
