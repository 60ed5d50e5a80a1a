/*
 * Coroutine body that subscribes the gallery screen to the face-detection view model's state and
 * keeps collecting while it runs. On its first run it checks that the view model is set and wraps
 * the activity in a FaceDetectStateCollector. It then records label 1 as the resume point, passes
 * the collector and itself to ValueFlow.collect and reports suspension. A resume at label 1 can
 * only end by rethrowing the failure carried in the result, and any other label is an illegal
 * state.
 */
package unnamed;

import melvorio.photoeditor.cartoon.ui.activity.GalleryActivity;
import melvorio.photoeditor.cartoon.viewmodel.FaceDetectViewModel;

@DebugMetadata(c = "melvorio.photoeditor.cartoon.ui.activity.GalleryActivity$initData$1$1$3", f = "GalleryActivity.kt", l = 317, m = "invokeSuspend")
public final class FaceDetectLauncher extends SuspendLambda implements BinaryFunction {
    /**
     * Resume point: 0 before collection starts, 1 once collect has been entered.
     */
    public int label;
    public final GalleryActivity activity;

    public FaceDetectLauncher(GalleryActivity galleryActivity, Continuation<? super FaceDetectLauncher> continuation) {
        super(2, continuation);
        this.activity = galleryActivity;
    }

    @Override
    public final Object apply(Object value, Object completion) {
        ((FaceDetectLauncher) this.create((Continuation) completion, (CoroutineScope2) value)).invokeSuspend(Unit.INSTANCE);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        // Nothing from the scope argument is kept; only the activity carries over.
        return new FaceDetectLauncher(this.activity, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(StringDecoder.decode("",
                        ""));
            }
            throw ExceptionUtils.createFailure(result);
        }
        ResultKt.throwOnFailure(result);
        GalleryActivity activity = this.activity;
        FaceDetectViewModel faceDetectModel = activity.faceDetectModel;
        if (faceDetectModel == null) {
            Preconditions.throwNotInitialized(StringDecoder.decode("", ""));
            throw null;
        }

        ValueFlow state = faceDetectModel.state;
        FaceDetectStateCollector collector = new FaceDetectStateCollector<>(activity);
        // Set before collect so that any resume lands in the label 1 branch.
        this.label = 1;
        // Throws NullPointerException here if the view model's state is null.
        state.getClass();
        ValueFlow.collect(state, collector, this);
        return coroutineSuspended;
    }
}
