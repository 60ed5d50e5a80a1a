/*
 * Writes false to the preference key held by AppPreferences.ConfigFlows.configDetail, through the
 * shared AppPreferences store. It runs as a two-state machine: the first call issues the write and
 * may suspend, and a resume only checks the write's result. Nothing is captured, so q just makes a
 * new instance with arity 2 and the given continuation.
 */
package melvorio.photoeditor.cartoon.ui.activity;

import unnamed.AppPreferences;
import unnamed.BasePreferences;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import unnamed.DebugMetadata;
import unnamed.Function2;
import unnamed.Preferences;
import unnamed.ResultKt;
import unnamed.StringDecoder;
import unnamed.SuspendLambda;
import kotlin.Unit;

// GalleryActivity$onResume$2$1
@DebugMetadata(c = "melvorio.photoeditor.cartoon.ui.activity.GalleryActivity$onResume$2$1", f = "GalleryActivity.kt", l = {799}, m = "invokeSuspend")
public final class ResumeSelectorAnimCoroutine extends SuspendLambda implements Function2 {
    // The resume point is 0 before the write is issued and 1 after it. Any other value is rejected
    // with IllegalStateException.
    public int label;

    // Not meant to be called; always throws.
    public ResumeSelectorAnimCoroutine() {
        super(0, null);
        throw null;
    }

    public ResumeSelectorAnimCoroutine(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation q(Continuation completion, Object value) {
        return new ResumeSelectorAnimCoroutine(2, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ResumeSelectorAnimCoroutine) q((Continuation) obj2, obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        String str = "";
        if (i != 0) {
            // Label 1 means setData suspended and has now completed. A failed result is rethrown;
            // otherwise the body falls through to return Unit.
            if (i == 1) {
                ResultKt.throwOnFailure(obj);
            } else {
                throw new IllegalStateException(StringDecoder.c(str, str));
            }
        } else {
            ResultKt.throwOnFailure(obj);
            BasePreferences settings = AppPreferences.INSTANCE;
            // The key is read through getValue() and cast to Preferences.Key; a value of another
            // type throws ClassCastException here.
            Preferences.Key key = (Preferences.Key) AppPreferences.ConfigFlows.configDetail.getValue();
            Boolean boolValue = false;
            // The label is set before setData is called. If the call suspends, the next
            // invokeSuspend then takes the label 1 branch instead of writing again.
            this.label = 1;
            // COROUTINE_SUSPENDED is passed up so the caller waits. Any other return means the
            // write finished at once, and Unit is returned.
            if (settings.setData(key, boolValue, this) == coroutineSuspended) {
                return coroutineSuspended;
            }
        }
        return Unit.INSTANCE;
    }
}
