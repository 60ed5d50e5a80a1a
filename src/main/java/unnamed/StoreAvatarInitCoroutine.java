/*
 * A Kotlin coroutine body, compiled to a state machine, that saves the value 100 as the user flow
 * state in the app preferences and then completes with Unit. apply builds a fresh instance through
 * create with the caller's continuation and runs invokeSuspend on it. label records progress: 0 on
 * first entry and 1 when resuming after the save suspended.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

@DebugMetadata(c = "melvorio.photoeditor.cartoon.ui.activity.avatar.StoreAiAvatarEditActivity$initView$1", f = "StoreAiAvatarEditActivity.kt", l = {160}, m = "invokeSuspend")
public final class StoreAvatarInitCoroutine extends SuspendLambda implements BinaryFunction {
    public int label;

    // Not meant to be called; always throws.
    public StoreAvatarInitCoroutine() {
        super(0, null);
        throw null;
    }

    @Override
    public final Object apply(Object o, Object o1) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) o;
        return ((StoreAvatarInitCoroutine) create((Continuation) o1, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation nv, Object o) {
        return new StoreAvatarInitCoroutine(2, nv);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        // Label 1 means the save suspended earlier and its outcome now arrives in o, which is only
        // checked for failure; any other non-zero label is an invalid resume.
        if (label != 0) {
            if (label != 1) {
                throw new IllegalStateException(StringDecoder.decode("",
                        ""));
            }
            ResultKt.throwOnFailure(o);
        } else {
            ResultKt.throwOnFailure(o);
            AppPreferences preferences = AppPreferences.INSTANCE;
            // Set before the call so that, if the save suspends, the next invokeSuspend takes the
            // label-1 branch instead of saving a second time.
            this.label = 1;
            if (preferences.saveUserFlowState(100, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return Unit.INSTANCE;
    }

    public StoreAvatarInitCoroutine(int i, Continuation nv) {
        super(i, nv);
    }
}
