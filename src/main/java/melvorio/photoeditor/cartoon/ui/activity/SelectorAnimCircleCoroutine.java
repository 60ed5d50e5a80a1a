/*
 * Turns off the enabledShowSelectorAnimCircle flag by writing false through
 * AppPreferences.putBoolean. It runs in two steps: label 0 issues the write and may hand back
 * COROUTINE_SUSPENDED, and label 1 resumes after the write only to check for failure. Nothing is
 * captured, so q only pairs a new instance with the given continuation.
 */
package melvorio.photoeditor.cartoon.ui.activity;

import unnamed.AppPreferences;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import unnamed.DebugMetadata;
import unnamed.Function2;
import unnamed.ResultKt;
import unnamed.StringDecoder;
import unnamed.SuspendLambda;
import kotlin.Unit;

// GalleryActivity$onClick$1
@DebugMetadata(c = "melvorio.photoeditor.cartoon.ui.activity.GalleryActivity$onClick$1", f = "GalleryActivity.kt", l = {869}, m = "invokeSuspend")
public final class SelectorAnimCircleCoroutine extends SuspendLambda implements Function2 {
    // The value is 0 before the write is issued and 1 after it. Any other value is rejected.
    public int label;

    // Not meant to be called; always throws.
    public SelectorAnimCircleCoroutine() {
        super(0, null);
        throw null;
    }

    // The arity is passed to SuspendLambda. q always uses 2, which matches the two arguments of
    // invoke.
    public SelectorAnimCircleCoroutine(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation q(Continuation completion, Object value) {
        return new SelectorAnimCircleCoroutine(2, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SelectorAnimCircleCoroutine) q((Continuation) obj2, obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        String str = "";
        // Any label other than 0 or 1 fails with IllegalStateException instead of writing again.
        if (i != 0) {
            if (i == 1) {
                ResultKt.throwOnFailure(obj);
            } else {
                throw new IllegalStateException(StringDecoder.c(str, str));
            }
        } else {
            ResultKt.throwOnFailure(obj);
            AppPreferences appPreferences = AppPreferences.INSTANCE;
            // The label is set to 1 before the call, so that a suspended putBoolean resumes in the
            // check-only branch.
            this.label = 1;
            Object putBoolean = appPreferences.putBoolean("enabledShowSelectorAnimCircle", false, this);
            // On suspension the marker is returned upward. Otherwise the write has already
            // completed, and the body returns Unit.
            if (putBoolean == coroutineSuspended) {
                return coroutineSuspended;
            }
        }
        return Unit.INSTANCE;
    }
}
