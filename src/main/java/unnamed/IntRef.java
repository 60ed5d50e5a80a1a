package unnamed;

/** A mutable int captured by a lambda. */
public final class IntRef {
    public int element;
}
