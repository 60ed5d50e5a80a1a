package unnamed;

/** Turns a stored value into a completed task. */
public interface StoreCallback {
    Task completeVoid(Object value);
}
