package unnamed;

/** Listeners of a result (the permission request's answer, as a map of permission to grant). */
public final class ResultCallbacks {
    private ResultCallbacks() {
    }

    /** Told the answer of a permission request. */
    public interface Listener {
        void onPermissionResult(Object result);
    }

    /** Told a result. */
    public interface ResultCallback {
        void onResult(Object result);
    }
}
