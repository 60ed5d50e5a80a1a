package unnamed;

/**
 * A value that becomes available later (a deferred component): a listener is told, with the
 * value's provider, once it is there.
 */
public interface TabEvents<T> {
    /** Told once the deferred value is available. */
    interface TabListener {
        void forwardSelection(ProvidedValue value);
    }
}
