/*
 * Coroutine state machine that subscribes an AiVideoTaskCollector to the view model's pending task
 * flow, so each emitted task list updates the activity. Label 0 means not started: the body sets
 * label 1, starts collecting and returns the suspended marker. On resumption with label 1 it only
 * rethrows a stored failure and finishes. Any other label throws IllegalStateException.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

import melvorio.photoeditor.cartoon.ui.activity.video.AiVideoActivity;
import melvorio.photoeditor.cartoon.viewmodel.AiVideoViewModel;

@DebugMetadata(c = "melvorio.photoeditor.cartoon.ui.activity.video.AiVideoActivity$initData$1$1", f = "AiVideoActivity.kt", l = 83, m = "invokeSuspend")
public final class AiVideoLoadTasks extends SuspendLambda implements BinaryFunction {
    public int label;
    public final AiVideoActivity activity;

    public AiVideoLoadTasks(AiVideoActivity activity, Continuation<? super AiVideoLoadTasks> nv) {
        super(2, (Continuation) nv);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        kotlinx.coroutines.CoroutineScope mw1 = (kotlinx.coroutines.CoroutineScope) o;
        return ((AiVideoLoadTasks) create((Continuation) o1, mw1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation nv, Object o) {
        return new AiVideoLoadTasks(activity, nv);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        CoroutineSingletons ow1 = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(StringDecoder.decode("",
                        ""));
            }
            ResultKt.throwOnFailure(o);
            return Unit.INSTANCE;
        }
        ResultKt.throwOnFailure(o);
        AiVideoActivity activity = this.activity;
        AiVideoViewModel viewModel = (AiVideoViewModel) activity.viewModelLazy.getValue();
        AiVideoTaskCollector collector = new AiVideoTaskCollector<>(activity);
        // The label must be stored before collect so that a later resumption enters the label 1
        // branch instead of subscribing a second collector.
        this.label = 1;
        viewModel.pendingTasks.taskFlow.collect(collector, this);
        return ow1;
    }
}
