package unnamed;

import kotlin.coroutines.Continuation;

/** The app's name for Continuation; {@link #of} lends the name to a stdlib continuation. */
public interface ContinuationAlias<T> extends Continuation<T> {

    /** A stdlib continuation under the app's continuation names; anything else unchanged. */
    static Object of(Object value) {
        return ContinuationBridge.of(value);
    }
}
