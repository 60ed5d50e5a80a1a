/*
 * A suspend-lambda state machine that starts collecting a face-data stream for either a
 * GalleryActivity or an ImageGalleryFragment, passing the lists to a FaceDataCollector built for
 * the same host. create makes a fresh instance bound to the same host, apply runs that instance's
 * first step, and invokeSuspend dispatches on which host field is set. label records progress: 0
 * before collect is called, 1 when the coroutine resumes after it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import melvorio.photoeditor.cartoon.ui.activity.GalleryActivity;

// @SuspendDebugMetadata(c = "melvorio.photoeditor.cartoon.ui.fragment.common.ImageGalleryFragment$initData$1$1$2", f = "ImageGalleryFragment.kt", l = {290}, m = "invokeSuspend") (merged: this class also serves the fragment)
@DebugMetadata(c = "melvorio.photoeditor.cartoon.ui.activity.GalleryActivity$initData$1$1$2", f = "GalleryActivity.kt", l = 300, m = "invokeSuspend")
public final class FaceDataLauncher extends SuspendLambda implements BinaryFunction {
    /**
     * Any value other than 0 or 1 is rejected with IllegalStateException.
     */
    public int label;
    public final GalleryActivity activity;
    public final ImageGalleryFragment fragment;

    public FaceDataLauncher(GalleryActivity galleryActivity, Continuation<? super FaceDataLauncher> continuation) {
        super(2, continuation);
        this.activity = galleryActivity;
        this.fragment = null;
    }

    // ImageGalleryFragment$initData$1$1$2 (ImageGalleryFragment.kt)
    public FaceDataLauncher(ImageGalleryFragment imageGalleryFragment, Continuation<? super FaceDataLauncher> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = imageGalleryFragment;
        this.activity = null;
    }

    @Override
    public final Object apply(Object value, Object completion) {
        ((FaceDataLauncher) this.create((Continuation) completion, (kotlinx.coroutines.CoroutineScope) value)).invokeSuspend(Unit.INSTANCE);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        // Copies only the host reference; label starts at 0 in the new instance, so each run
        // starts collection from the beginning.
        if (this.fragment != null) {
            return new FaceDataLauncher(this.fragment, completion);
        }
        return new FaceDataLauncher(this.activity, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (this.fragment != null) {
            return launchForFragment(result);
        }
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        // State 1 is the only resume point, and there the result is turned into an exception by
        // ExceptionUtils.createFailure and thrown, so this path never ends by returning a value.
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
        // label is set before collect so that, when this continuation is resumed, invokeSuspend
        // takes the state-1 branch instead of starting a second collection.
        this.label = 1;
        faceDataFlow.collect(collector, this);
        // The return value of collect is ignored; this step reports suspension to its caller in
        // every case.
        return coroutineSuspended;
    }

    /** The fragment's step: follows the face scan's list. */
    private Object launchForFragment(Object obj) {
        // Same two-state layout as the activity path, but it reads sharedFlow from
        // AppComponent.container and hands a fragment-bound FaceDataCollector to sharedFlow.b.
        Object coroutineSingletons = ow.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(StringDecoder.decode("", ""));
            }
            throw ResultRethrower.a(obj);
        }
        // KotlinResults.b is applied to the incoming result first, where the activity path uses
        // ResultKt.throwOnFailure.
        KotlinResults.b(obj);
        AppComponent.INSTANCE.getClass();
        StateFlowImpl sharedFlow = AppComponent.container.get().sharedFlow;
        FaceDataCollector faceDataCollector = new FaceDataCollector<>(this.fragment);
        this.label = 1;
        // The collection never completes normally, so this always suspends.
        sharedFlow.b(faceDataCollector, this);
        return coroutineSingletons;
    }
}
