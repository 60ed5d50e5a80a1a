/*
 * Collects the view model's styles flow with a StylesCollector bound to the activity; StylesLoader
 * launches it. invokeSuspend works as a two-state machine. At label 0 it starts collection and
 * returns the suspended marker if collect suspends. At label 1 it resumes after collect and only
 * rethrows a failure passed in. Both paths then fall through to the NothingValueException at the
 * end.
 */
package melvorio.photoeditor.cartoon.ui.activity;

import unnamed.Continuation;
import unnamed.CoroutineScope;
import unnamed.CoroutineSingletons;
import unnamed.DebugMetadata;
import unnamed.Extensions;
import unnamed.Function2;
import unnamed.NothingValueException;
import unnamed.StoreAiAvatarViewModel;
import unnamed.StringCipher;
import unnamed.SuspendLambda;
import unnamed.Unit;

@DebugMetadata(c = "melvorio.photoeditor.cartoon.ui.activity.StoreAiAvatarActivity$onCreate$2$1", f = "StoreAiAvatarActivity.kt", l = {110}, m = "invokeSuspend")
public final class CollectStylesCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // It is 0 before the first run and 1 once collect has started; any other value is rejected
    // with IllegalStateException below.
    public int label;
    public final StoreAiAvatarActivity activity;

    public CollectStylesCoroutine(StoreAiAvatarActivity storeAiAvatarActivity, Continuation<? super CollectStylesCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.activity = storeAiAvatarActivity;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each call makes a fresh instance with label 0, so a new collection always starts from
        // the first branch.
        return (Continuation<Unit>) (Continuation) new CollectStylesCoroutine(this.activity, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        ((CollectStylesCoroutine) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
        // invoke starts the body but always reports suspension to its caller and drops the body's
        // own return value.
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            Extensions.throwOnFailure(obj);
            StoreAiAvatarViewModel viewModel = (StoreAiAvatarViewModel) this.activity.viewModel.getValue();
            StylesCollector styleCollector = new StylesCollector(this.activity);
            // The label is set before collect so that a resumption enters the else branch and does
            // not restart collection.
            this.label = 1;
            if (viewModel.styles.collect(styleCollector, this) == suspended) {
                return suspended;
            }
        } else {
            if (i != 1) {
                throw new IllegalStateException(StringCipher.decrypt("EGEYbFJ0BiBJcgJzE20KJ0diVGZdcjogU2kLdhxrESdTdx10GiAKbxxvEnQPbmU=",
                        "testflag"));
            }
            Extensions.throwOnFailure(obj);
        }
        // Collecting the styles never completes normally
        throw new NothingValueException();
    }
}
