/*
 * Shared two-argument callback that fails a pending DataStore update by completing the message's
 * deferred exceptionally. It uses the given cause, or a CancellationException when the cause is
 * null.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class DataStoreUpdateErrorHandler extends ArityLambda implements BinaryFunction {

    /**
     * Holds no state, so this one instance serves every call.
     */
    public static final DataStoreUpdateErrorHandler instance = new DataStoreUpdateErrorHandler(2);

    public DataStoreUpdateErrorHandler(final int i) {
        super(i);
    }

    @Override
    public final Object apply(final Object msg, final Object cause) {
        final DataStoreMessage.UpdateScope scope = (DataStoreMessage.UpdateScope) msg;
        
        Preconditions.checkNotNullParameter(scope, "msg");
        
        Throwable throwable;
        // A null cause is treated as the scope having been cancelled.
        if (cause == null) {
            throwable = new CancellationException("DataStore scope was cancelled before updateData could complete");
        } else {
            throwable = (Throwable) cause;
        }
        
        scope.deferred.completeExceptionally(throwable);
        return Unit.INSTANCE;
    }
}
