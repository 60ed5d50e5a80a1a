package unnamed;

/** Listeners of a result (the permission request's answer, as a map of permission to grant). */
public final class ResultCallbacks {
    private ResultCallbacks() {
    }

    /** Told the answer of a permission request. */
    public interface Listener extends androidx.activity.result.ActivityResultCallback<java.util.Map<String, Boolean>> {
        void onPermissionResult(Object result);

        /** The answer registerForActivityResult delivers. */
        @Override
        default void onActivityResult(java.util.Map<String, Boolean> result) {
            onPermissionResult(result);
        }
    }

    /** Told a result. */
    public interface ResultCallback {
        void onResult(Object result);
    }
}
