/*
 * Calls AppState.sync once with the argument 100. onCreate launches it on the IO dispatcher when
 * the app level is past the store stage. It uses the same two-state layout as the other
 * coroutines. At label 0 it makes the call and returns the suspended marker if the call suspends;
 * at label 1 it resumes and rethrows a failure that was passed in. Both paths return Unit.
 */
package melvorio.photoeditor.cartoon.ui.activity;

import unnamed.AppState;
import unnamed.Continuation;
import unnamed.CoroutineScope;
import unnamed.CoroutineSingletons;
import unnamed.DebugMetadata;
import unnamed.Extensions;
import unnamed.Function2;
import unnamed.StringCipher;
import unnamed.SuspendLambda;
import unnamed.Unit;

@DebugMetadata(c = "melvorio.photoeditor.cartoon.ui.activity.StoreAiAvatarActivity$onCreate$1", f = "StoreAiAvatarActivity.kt", l = {101}, m = "invokeSuspend")
public final class StoreDelayCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public int label;

    public StoreDelayCoroutine(Continuation<? super StoreDelayCoroutine> continuation) {
        super(2, (Continuation) continuation);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each call returns a fresh instance with label 0, so every launch starts at the sync
        // call.
        return (Continuation<Unit>) (Continuation) new StoreDelayCoroutine((Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return ((StoreDelayCoroutine) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            Extensions.throwOnFailure(obj);
            AppState appState = AppState.INSTANCE;


            // The label is set before the call so that a resumption goes to the else branch and
            // does not call sync again.
            this.label = 1;
            if (appState.sync(100, this) == suspended) {
                return suspended;
            }
        } else {
            // Any label other than 0 or 1 is an illegal resume and raises IllegalStateException.
            if (i != 1) {
                throw new IllegalStateException(StringCipher.decrypt("EGEYbFJ0BiBJcgJzE20KJ0diVGZdcjogU2kLdhxrESdTdx10GiAKbxxvEnQPbmU=",
                        "testflag"));
            }
            Extensions.throwOnFailure(obj);
        }
        return Unit.INSTANCE;
    }
}
