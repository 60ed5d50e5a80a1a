/*
 * Collects the avatar view model's progressChannel only while the activity's lifecycle is at least
 * CREATED, and passes each event to a RequestStateCollector bound to the same activity.
 * InitDataCoroutine launches it alongside the model-list and enhance collectors. apply creates a
 * fresh copy through create and runs invokeSuspend, which keys its two states on label.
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

@DebugMetadata(c = "melvorio.photoeditor.cartoon.ui.activity.avatar.AvatarEditActivity$initData$1$2", f = "AvatarEditActivity.kt", l = 725, m = "invokeSuspend")
public final class RequestFlowCollector extends SuspendLambda implements BinaryFunction {
    /**
     * 0 before collection starts and 1 after. The label 1 branch runs when collect resumes this
     * coroutine, and it only checks the result.
     */
    public int label;

    public final AvatarEditActivity activity;

    public RequestFlowCollector(AvatarEditActivity activity, Continuation<? super RequestFlowCollector> nv) {
        super(2, nv);
        this.activity = activity;
    }

    @Override
    public final Object apply(Object p2, Object p3) {
        return ((RequestFlowCollector) create((Continuation) p3, (CoroutineScope2) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new RequestFlowCollector(activity, continuation);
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
            Flow2 flow = FlowExtKt.flowWithLifecycle(activity.getAiAvatarViewModel().progressChannel, activity.getLifecycle(), Lifecycle.State.CREATED);
            RequestStateCollector collector = new RequestStateCollector<>(activity);
            label = 1;
            this.label = label;
            // A suspended marker from collect is returned as is, which leaves this coroutine
            // parked in state 1.
            if (flow.collect(collector, this) == coroutineSingletons) {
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
