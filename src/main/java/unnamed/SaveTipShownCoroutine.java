/*
 * A coroutine body that writes false under the first-show key of the shared data store. invoke
 * makes a new instance through create and runs invokeSuspend. Its label moves from 0 (start the
 * write) to 1 (resume after the write suspended), and any other label throws.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

// Records that the cartoon page's first-run tip has been shown, so it is not shown again.
public final class SaveTipShownCoroutine extends SuspendLambda implements Function2 {

    public int label;

    /**
     * The arity passed up is the lambda's parameter count; create always passes 2, for the scope
     * plus the continuation.
     */
    public SaveTipShownCoroutine(final int i, final Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        return new SaveTipShownCoroutine(2, continuation);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final CoroutineScope scope = (CoroutineScope) o;
        return ((SaveTipShownCoroutine) this.create(scope, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(o);
                this.label = 1;
                // If the store write suspends, the marker is returned so the caller waits; the
                // coroutine then resumes in case 1 once the write completes.
                if (DataStoreHolder.INSTANCE.putValue(DataStoreHolder.Keys.firstShowKey.getValue(), Boolean.FALSE, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(o);
                break;
            default:
                throw new IllegalStateException(StringDecoder.decode("", ""));
        }
        return Unit.INSTANCE;
    }
}
