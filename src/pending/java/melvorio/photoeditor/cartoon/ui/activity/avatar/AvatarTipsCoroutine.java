/*
 * Runs as a coroutine body that writes false under the "AvatarTips" key of the user-flow
 * preference store. invoke builds a fresh instance through q with the given completion and starts
 * it with Unit. invokeSuspend then steps through a two-state label machine, so the write can
 * suspend and later resume.
 */
package melvorio.photoeditor.cartoon.ui.activity.avatar;

import unnamed.Continuation;
import unnamed.CoroutineScope;
import unnamed.CoroutineSingletons;
import unnamed.DebugMetadata;
import unnamed.UserFlowPreferences;
import unnamed.Function2;
import unnamed.PreferenceStore;
import unnamed.ResultKt;
import unnamed.StringDecoder;
import unnamed.SuspendLambda;
import unnamed.Unit;

@DebugMetadata(c = "melvorio.photoeditor.cartoon.ui.activity.avatar.AvatarEditActivity$initData$1$1$1$4", f = "AvatarEditActivity.kt", l = {702}, m = "invokeSuspend")
public final class AvatarTipsCoroutine extends SuspendLambda implements Function2 {
    public int label;

    public AvatarTipsCoroutine() {
        super(0, null);
        throw null;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        return ((AvatarTipsCoroutine) q((Continuation) completion, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation q(Continuation completion, Object value) {
        // The value argument is ignored; each new instance gets arity 2, the caller's completion
        // and its own label.
        return new AvatarTipsCoroutine(2, completion);
    }

    // Stores the "AvatarTips" flag as false
    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        // Label 1 means the body is resuming after the write; any other nonzero label throws
        // IllegalStateException.
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(StringDecoder.c("", ""));
            } else {
                ResultKt.throwOnFailure(result);
            }
        } else {
            ResultKt.throwOnFailure(result);
            PreferenceStore prefs = UserFlowPreferences.INSTANCE;
            // The label is set before the call so that, if the write suspends, the resumed call
            // goes to the label 1 branch instead of writing again.
            this.label = 1;
            Object putBoolean = prefs.putBoolean("AvatarTips", false, this);
            // Returning the marker hands control back while the write is pending; otherwise the
            // write finished at once.
            if (putBoolean == coroutine_suspended) {
                return coroutine_suspended;
            }
        }
        return Unit.INSTANCE;
    }

    public AvatarTipsCoroutine(int arity, Continuation completion) {
        super(arity, completion);
    }
}
