/*
 * Collects the image view model's save events for as long as its scope lives. ObserveTask launches
 * it once per onCreate, outside the STARTED-only block, so save events are collected even while
 * the page is not started. Every event goes to a SaveStateCollector bound to the same activity.
 */
package melvorio.photoeditor.cartoon.ui.activity;

import unnamed.BinaryFunction;
import unnamed.CoroutineContinuation;
import unnamed.CoroutineState;
import unnamed.DebugMetadata;
import unnamed.FlowErrors;
import unnamed.ResultChecks;
import unnamed.SaveStateFlow;
import unnamed.EventChannel;
import unnamed.StringDecoder;
import unnamed.SuspendBlock;
import unnamed.TaskScope;
import unnamed.UnitResult;

@DebugMetadata(c = "melvorio.photoeditor.cartoon.ui.activity.ImageResultActivity$onCreate$1$1", f = "ImageResultActivity.kt", l = 115, m = "invokeSuspend")
public final class SaveStateCollectTask extends SuspendBlock implements BinaryFunction {
    public int label;
    public final ImageResultActivity activity;

    public SaveStateCollectTask(ImageResultActivity activity, CoroutineContinuation<? super SaveStateCollectTask> continuation) {
        super(2, (CoroutineContinuation) continuation);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        TaskScope taskScope = (TaskScope) first;
        ((SaveStateCollectTask) create((CoroutineContinuation) second, taskScope)).invokeSuspend(UnitResult.INSTANCE);
        return CoroutineState.COROUTINE_SUSPENDED;
    }

    @Override
    public final CoroutineContinuation create(CoroutineContinuation continuation, Object value) {
        return new SaveStateCollectTask(activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineState.COROUTINE_SUSPENDED;
        int label = this.label;
        if (label != 0) {
            if (label != 1) {
                throw new IllegalStateException(StringDecoder.decode("",
                        ""));
            }
            // Resuming with label 1 means collect returned. FlowErrors.unexpectedCompletion turns
            // that into an exception.
            throw FlowErrors.unexpectedCompletion(result);
        }
        ResultChecks.throwOnFailure(result);
        ImageResultActivity activity = this.activity;
        EventChannel saveState = activity.getImageViewModel().saveEvents;
        SaveStateCollector collector = new SaveStateCollector<>(activity);
        // label is set to 1 before collect, so any resumption reaches the error branch above.
        this.label = 1;
        saveState.getClass();
        saveState.collect(collector, this);
        return suspended;
    }
}
