package unnamed;

/** Something a view state is bound to. */
public final class BindingTarget {
    private BindingTarget() {
    }

    /** Binds its state to the target given. */
    public interface Binder {
        void bindTo(Object target);
    }
}
