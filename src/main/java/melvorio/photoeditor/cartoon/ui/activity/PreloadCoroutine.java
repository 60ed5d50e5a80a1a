/*
 * Runs a one-step suspending task that clears one flag in the shared DataStoreHolder instance
 * under a decoded key. apply builds a fresh instance through create and starts it with Unit.
 * invokeSuspend is a resumable state machine keyed on label, so the same object is entered again
 * after it suspends.
 */
package melvorio.photoeditor.cartoon.ui.activity;

import unnamed.StringDecoder;
import unnamed.DebugMetadata;
import unnamed.ResultKt;
import unnamed.Function2;
import kotlin.coroutines.Continuation;
import unnamed.DataStoreHolder;
import kotlin.Unit;
import unnamed.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import unnamed.SuspendLambda;

@DebugMetadata(c = "melvorio.photoeditor.cartoon.ui.activity.SwapFaceActivity$onCreate$1", f = "SwapFaceActivity.kt", l = 132, m = "invokeSuspend")
public final class PreloadCoroutine extends SuspendLambda implements Function2 {

    /**
     * Resume point: 0 before the flag call and 1 after that call has suspended and been resumed.
     * Any other value reaches the default branch and throws.
     */
    public int label;

    public PreloadCoroutine(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Object apply(Object scope, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        return ((PreloadCoroutine) this.create((Continuation) completion, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        // The passed value is ignored, and each call returns a new instance with label 0 bound to
        // the given completion.
        return new PreloadCoroutine(2, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                DataStoreHolder store = DataStoreHolder.instance;
                String key = StringDecoder.decode("", "");
                // label is set before the call so that, if clearFlag suspends and later resumes
                // this continuation, invokeSuspend enters case 1 instead of repeating the call.
                this.label = 1;
                if (store.clearFlag(key, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // On resume the result carries the outcome of clearFlag; a failure is rethrown
                // here, otherwise the task finishes with Unit.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException(StringDecoder.decode("", ""));
        }

        return Unit.INSTANCE;
    }
}
