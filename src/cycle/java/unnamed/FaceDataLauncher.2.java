package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

import melvorio.photoeditor.cartoon.ui.activity.GalleryActivity;

@DebugMetadata(c = "melvorio.photoeditor.cartoon.ui.activity.GalleryActivity$initData$1$1$2", f = "GalleryActivity.kt", l = 300, m = "invokeSuspend")
public final class FaceDataLauncher extends SuspendLambda implements BinaryFunction {
    public int label;
    public final GalleryActivity activity;

    public FaceDataLauncher(GalleryActivity galleryActivity, Continuation<? super FaceDataLauncher> continuation) {
        super(2, continuation);
        this.activity = galleryActivity;
    }

    @Override
    public final Object apply(Object value, Object completion) {
        ((FaceDataLauncher) this.create((Continuation) completion, (CoroutineScope2) value)).invokeSuspend(Unit.INSTANCE);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new FaceDataLauncher(this.activity, completion);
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
        AppComponent.INSTANCE.getClass();
        EventFlow faceDataFlow = AppComponent.Companion.getInstance().faceDataFlow;
        FaceDataCollector collector = new FaceDataCollector<>(this.activity);
        this.label = 1;
        faceDataFlow.collect(collector, this);
        return coroutineSuspended;
    }
}
