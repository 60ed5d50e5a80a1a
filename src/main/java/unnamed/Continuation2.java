/*
 * Callback that turns a finished result into a further PlayTaskBase, and may throw interruption,
 * execution or JSON errors.
 */
package unnamed;

import java.util.concurrent.ExecutionException;

import org.json.JSONException;

public interface Continuation2<TResult, TContinuationResult> {
    PlayTaskBase<TContinuationResult> continueWith(TResult result) throws InterruptedException, ExecutionException, JSONException;
}
