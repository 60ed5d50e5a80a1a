package unnamed;

import androidx.activity.result.ActivityResultCallback;

/**
 * Receives the result of a screen started for a result. An implementor overrides one of the two
 * methods (each hands the result to the other by default): onActivityResult as the activity-result
 * API calls it, or finishWithResult.
 */
public interface ActivityResultHandler extends ActivityResultCallback<Object> {
    @Override
    default void onActivityResult(Object result) {
        finishWithResult(result);
    }

    default void finishWithResult(Object result) {
        onActivityResult(result);
    }
}
