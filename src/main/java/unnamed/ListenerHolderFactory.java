/*
 * Checks that the listener, looper and type name are all non-null before wrapping them in a
 * LooperListenerHolder, so a missing argument fails here with a named message.
 */
package unnamed;

import android.os.Looper;

public final class ListenerHolderFactory {
    public static LooperListenerHolder create(Looper looper, Object listener, String simpleName) {
        Preconditions2.checkNotNull(listener, "Listener must not be null");
        Preconditions2.checkNotNull(looper, "Looper must not be null");
        Preconditions2.checkNotNull(simpleName, "Listener type must not be null");
        return new LooperListenerHolder<>(looper, listener, simpleName);
    }
}
