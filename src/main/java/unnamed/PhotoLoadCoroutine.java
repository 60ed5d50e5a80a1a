/*
 * Attaches a PhotoLoadCollector for the activity to the stateChannel of the activity's
 * ImageEditViewModel, so that each state emitted there drives the crop screen. invokeSuspend
 * starts the collection with this block as its continuation and returns the suspended marker. A
 * later resume with label 1 only throws the error built by ResumeErrors.of from the resume result.
 */
package unnamed;

import melvorio.photoeditor.cartoon.ui.activity.video.AiVideoCropActivity;
import melvorio.photoeditor.cartoon.viewmodel.ImageEditViewModel;

@CoroutineDebugInfo(c = "melvorio.photoeditor.cartoon.ui.activity.video.AiVideoCropActivity$initListener$1$1", f = "AiVideoCropActivity.kt", l = {76}, m = "invokeSuspend")
public final class PhotoLoadCoroutine extends SuspendBlock implements TwoArgFunction {
    public int label;
    public final AiVideoCropActivity activity;

    public PhotoLoadCoroutine(AiVideoCropActivity activity, CoroutineContinuation<? super PhotoLoadCoroutine> $completion) {
        super(2, (CoroutineContinuation) $completion);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        LaunchScope launchScope = (LaunchScope) scope;
        ((PhotoLoadCoroutine) create((CoroutineContinuation) continuation, launchScope)).invokeSuspend(VoidResult.INSTANCE);
        // The result of invokeSuspend is dropped and suspension is reported whatever it returned.
        return CoroutineState.COROUTINE_SUSPENDED;
    }

    @Override
    public final CoroutineContinuation create(CoroutineContinuation continuation, Object value) {
        return new PhotoLoadCoroutine(activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Object coroutine_suspended = CoroutineState.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultChecks.throwOnFailure($result);
                String tag = AiVideoCropActivity.TAG;
                EventChannel mainStateFlow = ((ImageEditViewModel) activity.viewModel.getValue()).stateChannel;
                PhotoLoadCollector collector = new PhotoLoadCollector<>(activity);
                // label is set before collect so that a resume reaches case 1 rather than starting
                // a second collection.
                this.label = 1;
                Flow3.collect(mainStateFlow, collector, this);
                return coroutine_suspended;
            case 1:
                // Collecting the state flow never completes normally
                throw ResumeErrors.of($result);
            default:
                throw new IllegalStateException(StringDecoder.decode("", ""));
        }
    }
}
