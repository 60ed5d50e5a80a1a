/*
 * Suspendable coroutine body, run as a two-state machine, that removes the decoded value from the
 * stored "UsedAdjustParams" preference. It starts at label 0 and, if the removal suspends, resumes
 * at label 1 and finishes with Unit. An empty decoded value skips the removal.
 */
package unnamed;

import android.text.TextUtils;

@DebugMetadata(c = "melvorio.photoeditor.cartoon.ui.fragment.image.ImageAdjustFragment$getSaveManager$1", f = "ImageAdjustFragment.kt", l = 744, m = "invokeSuspend")
public final class InvokeSuspendContinuation extends SuspendLambda implements BinaryFunction {
    public int label;

    // Placeholder constructor; always throws.
    public InvokeSuspendContinuation() {
        super(0, null);
        throw null;
    }

    public InvokeSuspendContinuation(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object apply(Object receiver, Object continuation) {
        // Makes a fresh continuation through create and runs it from label 0, with Unit as the
        // resume value.
        return ((InvokeSuspendContinuation) create((Continuation) continuation, (CoroutineScope2) receiver)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object receiver) {
        return new InvokeSuspendContinuation(2, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                BasePreferences preferences = DataStoreHolder.preferences;
                String value = StringDecoder.decode("", "");
                // Label is set to 1 before the call, so a resumption after suspension goes to case
                // 1 rather than removing again.
                this.label = 1;
                Object result;
                if (TextUtils.isEmpty(value)) {
                    result = Unit.INSTANCE;
                } else {
                    result = preferences.removeValue("UsedAdjustParams", value, this);
                }
                // On suspension the marker goes back to the coroutine machinery, which calls
                // invokeSuspend again with the result.
                if (result == coroutine_suspended) {
                    return coroutine_suspended;
                }
                break;
            case 1:
                // Rethrows if the resumed result carries a failure.
                ResultKt.throwOnFailure(obj);
                break;
            default:
                // Any other label means the state machine was resumed wrongly.
                throw new IllegalStateException(StringDecoder.decode("", ""));
        }
        return Unit.INSTANCE;
    }
}
