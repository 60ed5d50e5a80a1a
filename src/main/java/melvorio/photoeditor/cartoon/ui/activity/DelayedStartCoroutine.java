/*
 * Coroutine body that the gallery banner screen launches from onStart on the main dispatcher when
 * the stored flow index is past the current page. It calls UserFlowPreferences.saveUserFlowState
 * with 100 and then finishes with Unit. It is a two-state machine kept in label: state 0 makes the
 * call and returns the suspend marker if that call suspends, and state 1 is the resumption, which
 * only rethrows a failed result.
 */
package melvorio.photoeditor.cartoon.ui.activity;

import kotlin.coroutines.Continuation;
import unnamed.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import unnamed.DebugMetadata;
import unnamed.UserFlowPreferences;
import unnamed.Function2;
import unnamed.ResultKt;
import unnamed.StringDecoder;
import unnamed.SuspendLambda;
import kotlin.Unit;

@DebugMetadata(
        c = "melvorio.photoeditor.cartoon.ui.activity.GalleryBannerActivity$onStart$1$1",
        f = "GalleryBannerActivity.kt",
        l = {746},
        m = "invokeSuspend"
)
public final class DelayedStartCoroutine extends SuspendLambda implements Function2 {
    // 0 on the first run and 1 once the save has been started; any other value reaches the default
    // branch and throws.
    public int label;

    public DelayedStartCoroutine(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Object invoke(Object scopeArg, Object completionArg) {
        CoroutineScope global = (CoroutineScope) scopeArg;
        // Runs on a fresh instance from create, so each launch starts at label 0 instead of
        // reusing this object's state.
        return ((DelayedStartCoroutine) create((Continuation) completionArg, global)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new DelayedStartCoroutine(2, completion);
    }

    /** The same lambda as VideoResultActivity's onStart launches it (it saves the same flow state). */
    @Override
    public final Continuation q(Continuation continuation, Object value) {
        return new DelayedStartCoroutine(2, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                UserFlowPreferences fileDownloader = UserFlowPreferences.INSTANCE;
                // Set before the call, so if the save suspends, the resumed invokeSuspend lands in
                // case 1 and does not save a second time.
                this.label = 1;
                if (fileDownloader.saveUserFlowState(100, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException(StringDecoder.decode("", ""));
        }

        return Unit.INSTANCE;
    }
}
