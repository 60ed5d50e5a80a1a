/*
 * Refreshes AppState after a permission denial. It is launched from onRequestPermissionsResult on
 * the IO dispatcher. At label 0 it calls refreshState and returns the suspended marker if that
 * call suspends. Label 1 is the resume path and only rethrows a failure that was passed in. Both
 * paths end by returning Unit.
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

@DebugMetadata(c = "melvorio.photoeditor.cartoon.ui.activity.StoreAiAvatarActivity$onRequestPermissionsResult$2", f = "StoreAiAvatarActivity.kt", l = {309}, m = "invokeSuspend")
public final class PermissionCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public int label;

    public PermissionCoroutine(Continuation<? super PermissionCoroutine> continuation) {
        super(2, (Continuation) continuation);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new PermissionCoroutine((Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // Unlike CollectStylesCoroutine, invoke returns the body's own result, so when
        // refreshState does not suspend, the call finishes synchronously with Unit.
        return ((PermissionCoroutine) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            Extensions.throwOnFailure(obj);

            // The label is set before the call so that a resumption lands in the else branch and
            // does not call refreshState a second time.
            this.label = 1;
            if (AppState.refreshState(this) == suspended) {
                return suspended;
            }
        } else {
            // A label other than 0 or 1 means an illegal resume and raises IllegalStateException.
            if (i != 1) {
                throw new IllegalStateException(StringCipher.decrypt("EGEYbFJ0BiBJcgJzE20KJ0diVGZdcjogU2kLdhxrESdTdx10GiAKbxxvEnQPbmU=",
                        "testflag"));
            }
            Extensions.throwOnFailure(obj);
        }
        return Unit.INSTANCE;
    }
}
