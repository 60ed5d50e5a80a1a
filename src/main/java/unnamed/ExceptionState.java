/*
 * Pairs a throwable with a handled flag kept as a volatile int, 1 or 0, so the public static
 * updater can change it atomically. toString prints, for example,
 * ExceptionState[java.io.IOException: x].
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public class ExceptionState {

    public final Throwable exception;

    private volatile int _handled;
    public static final AtomicIntegerFieldUpdater handledUpdater =
            AtomicIntegerFieldUpdater.newUpdater(ExceptionState.class, "_handled");


    public ExceptionState(boolean handled, Throwable exception) {
        this.exception = exception;
        this._handled = handled ? 1 : 0;
    }

    @Override
    public final String toString() {
        return getClass().getSimpleName()
                + "[" + exception + ']';
    }
}
