/*
 * One-shot coroutine launched from onCreate that saves a user-flow state of 100 through
 * AppPreferences.saveUserFlowState and then finishes. It runs a two-state label machine. At 0 it
 * calls the save and may suspend. At 1 it resumes after the save completes and rethrows any
 * failure.
 */
package melvorio.photoeditor.cartoon.ui.activity.avatar;

import unnamed.AppPreferences;
import unnamed.BinaryFunction;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import unnamed.DebugMetadata;
import unnamed.ResultKt;
import unnamed.StringDecoder;
import unnamed.SuspendLambda;
import kotlin.Unit;

@DebugMetadata(c = "melvorio.photoeditor.cartoon.ui.activity.avatar.StoreAiAvatarActivity$onCreate$1", f = "StoreAiAvatarActivity.kt", l = {115}, m = "invokeSuspend")
public final class DelayCoroutine extends SuspendLambda implements BinaryFunction {
    public int label;

    // Not meant to be used; always throws
    public DelayCoroutine() {
        super(0, (Continuation) null);
        throw null;
    }

    @Override
    public final Object apply(Object scope, Object continuation) {
        return ((DelayCoroutine) q((Continuation) continuation, (kotlinx.coroutines.CoroutineScope) scope)).s(Unit.INSTANCE);
    }

    @Override
    public final Continuation q(Continuation continuation, Object scope) {
        // q uses the two-argument constructor with arity 2, the same form onCreate uses, because
        // the no-argument constructor throws.
        return new DelayCoroutine(2, continuation);
    }

    @Override
    public final Object s(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                AppPreferences preferences = AppPreferences.INSTANCE;
                this.label = 1;
                // If the save completes without suspending, control falls through to return Unit
                // in the same call.
                if (preferences.saveUserFlowState(100, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // This is the resume point. A failed save surfaces here as an exception.
                ResultKt.throwOnFailure(obj);
                break;
            default:
                throw new IllegalStateException(StringDecoder.decode("", ""));
        }

        return Unit.INSTANCE;
    }

    public DelayCoroutine(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
