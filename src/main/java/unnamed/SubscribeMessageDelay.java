/*
 * Suspendable body that waits for BillingPreferences.ensureProCelebrateFlag to finish and then
 * completes with Unit. State 0 is the first run, and it sets state to 1 before the call. If the
 * call suspends, the resume therefore enters case 1, which only checks the result for failure. Any
 * other state is rejected with an IllegalStateException.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

@DebugMetadata(c = "melvorio.photoeditor.cartoon.ui.fragment.common.SubscribeProAFragment$showSubscribedMessage$3", f = "SubscribeProAFragment.kt", l = 404, m = "invokeSuspend")
public final class SubscribeMessageDelay extends SuspendLambda implements BinaryFunction {

    public SubscribeMessageDelay() {
        super(0, null);
        // Always fails with a NullPointerException
        throw null;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SubscribeMessageDelay) create((Continuation) obj2, (kotlinx.coroutines.CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        // Each create yields a fresh instance with arity 2 bound to the given continuation; the
        // scope argument is not kept.
        return new SubscribeMessageDelay(2, continuation);
    }

    public SubscribeMessageDelay(int i, Continuation continuation) {
        super(i, continuation);
    }

    public int state;

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.state) {
            case 0:
                ResultKt.throwOnFailure(obj);
                this.state = 1;
                if (BillingPreferences.ensureProCelebrateFlag(this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(obj);
                break;
            default:
                throw new IllegalStateException(StringDecoder.decode("", ""));
        }
        return Unit.INSTANCE;
    }
}
