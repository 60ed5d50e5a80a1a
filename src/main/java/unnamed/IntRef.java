package unnamed;

/** A mutable int captured by a lambda. */
public final class IntRef {
    public int element;

    /** The name SplashActivity's code gives the field. */
    public int value;
}
