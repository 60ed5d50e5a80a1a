/*
 * Collects the avatar view model's stateFlow only while the activity's lifecycle is at least
 * CREATED, and hands each emitted list to a ListUpdateCollector bound to the same activity. It is
 * one of the three coroutines that InitDataCoroutine launches. apply builds a fresh copy through
 * create and runs invokeSuspend, which uses label to tell the first run from the resume after
 * collect.
 */
package melvorio.photoeditor.cartoon.ui.activity.avatar;

import androidx.lifecycle.FlowExtKt;
import androidx.lifecycle.Lifecycle;

import unnamed.BinaryFunction;
import unnamed.Continuation;
import unnamed.CoroutineScope2;
import unnamed.CoroutineSingletons;
import unnamed.DebugMetadata;
import unnamed.Flow2;
import unnamed.ResultKt;
import unnamed.StringDecoder;
import unnamed.SuspendLambda;
import unnamed.Unit;

@DebugMetadata(c = "melvorio.photoeditor.cartoon.ui.activity.avatar.AvatarEditActivity$initData$1$1", f = "AvatarEditActivity.kt", l = 673, m = "invokeSuspend")
public final class ModelListCollector extends SuspendLambda implements BinaryFunction {
    /**
     * 0 on the first run and 1 once collection has started; any other value throws.
     */
    public int label;
    public final AvatarEditActivity activity;

    public ModelListCollector(AvatarEditActivity activity, Continuation<? super ModelListCollector> nv) {
        super(2, nv);
        this.activity = activity;
    }

    @Override
    public final Object apply(Object p1, Object p2) {
        return ((ModelListCollector) create((Continuation) p2, (CoroutineScope2) p1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new ModelListCollector(activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        if (label == 0) {
            ResultKt.throwOnFailure(obj);
            String str = AvatarEditActivity.LOG_TAG;
            // flowWithLifecycle cancels upstream collection when the lifecycle drops below CREATED
            // and restarts it when the lifecycle returns to CREATED.
            Flow2 lifecycleAware = FlowExtKt.flowWithLifecycle(this.activity.getAiAvatarViewModel().stateFlow, activity.getLifecycle(), Lifecycle.State.CREATED);

            ListUpdateCollector flowCollector = new ListUpdateCollector<>(activity);
            // Set before collect so that a resume after suspension goes to the label 1 branch,
            // which only checks the result.
            this.label = 1;
            // While the flow is active, collect returns the suspended marker, and it is passed
            // straight up to the caller.
            if (lifecycleAware.collect(flowCollector, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else if (label != 1) {
            throw new IllegalStateException(StringDecoder.decode("", ""));
        } else {
            ResultKt.throwOnFailure(obj);
        }
        return Unit.INSTANCE;
    }
}
