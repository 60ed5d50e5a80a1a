/*
 * Runs one deferred dispatch chosen by pos: an activity result routed by request code through a
 * registry, or a key and Serializable value passed to another callback object.
 */
package unnamed;

import androidx.activity.ComponentActivity$f;

import java.io.Serializable;

public final class DispatchRunnable4 implements Runnable {

    /**
     * 0 selects activity-result delivery; any other value selects the second branch.
     */
    public final int pos;
    public final Object callback;
    public final int key;
    public final Object value;

    /**
     * Delivers a result to the callback registered for the request code, or keeps it
     * as a pending result when no callback is registered yet.
     */
    @Override
    public final void run() {
        switch (pos) {
            case 0:
                Object value = ((ActivityContract.ActivityResult) this.value).value;
                ActivityRegistry registration = (ComponentActivity$f) callback;
                String activityType = (String) registration.requestCodeToKey.get(key);
                // A request code with no registered key drops the result.
                if (activityType == null) {
                    return;
                }
                ActivityRegistry.Entry loaderData = (ActivityRegistry.Entry) registration.keyToEntry.get(activityType);
                ActivityCallback extractCallback = loaderData != null ? loaderData.launcher : null;
                // Without a launcher the value is stored in parsedResults and any pending entry
                // for the key is removed.
                if (extractCallback == null) {
                    registration.pendingResults.remove(activityType);
                    registration.parsedResults.put(activityType, value);
                    return;
                }
                ActivityCallback instruction = extractCallback;
                // The key must still be in launchedKeys; removing it means each launch delivers at
                // most once.
                if (!registration.launchedKeys.remove(activityType)) {
                    return;
                }
                instruction.onResult(value);
                return;
            default:
                ((androidx.profileinstaller.b) callback).b.a(key, (Serializable) this.value);
                return;
        }
    }

    /**
     * The third argument sets pos and the fourth becomes the payload.
     */
    public DispatchRunnable4(Object registration, int key, int value, Object extractCallback) {
        this.pos = value;
        this.callback = registration;
        this.key = key;
        this.value = extractCallback;
    }
}
