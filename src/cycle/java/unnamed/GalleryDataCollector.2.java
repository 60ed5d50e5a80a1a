package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

import melvorio.photoeditor.cartoon.ui.activity.GalleryActivity;

@DebugMetadata(c = "melvorio.photoeditor.cartoon.ui.activity.GalleryActivity$initData$1$1$1", f = "GalleryActivity.kt", l = 294, m = "invokeSuspend")
public final class GalleryDataCollector extends SuspendLambda implements BinaryFunction {
    public int label;
    public final GalleryActivity activity;

    public GalleryDataCollector(GalleryActivity galleryActivity, Continuation<? super GalleryDataCollector> continuation) {
        super(2, continuation);
        this.activity = galleryActivity;
    }

    @Override
    public final Object apply(Object value, Object completion) {
        return ((GalleryDataCollector) this.create((Continuation) completion, (CoroutineScope2) value)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new GalleryDataCollector(this.activity, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                AppComponent.INSTANCE.getClass();
                ValueFlow galleryData = AppComponent.Companion.getInstance().galleryData;
                GalleryDataUpdater updater = new GalleryDataUpdater(this.activity, null);
                this.label = 1;
                if (FlowUtils.collectLatest(galleryData, updater, this) == coroutineSuspended) {
                    return coroutineSuspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException(StringDecoder.decode("",
                        ""));
        }
        return Unit.INSTANCE;
    }
}
