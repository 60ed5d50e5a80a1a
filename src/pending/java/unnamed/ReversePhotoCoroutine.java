/*
 * Runs one face-swap request for SwapFaceResultViewModel as a suspendable state machine driven by
 * label. It marks the view model busy and emits a progress state, loads the bitmap for imagePath
 * into the view model and runs face detection on it. The detected box, score and selected
 * landmarks are then turned into strings and passed with styleName and tag to requestFaceSwap. At
 * each suspension point the scope is saved in L$0 and label is advanced, so the next invokeSuspend
 * call resumes at the following step.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.RectF;

import melvorio.photoeditor.cartoon.ui.activity.MelvoRioApplication;
import melvorio.photoeditor.cartoon.viewmodel.SwapFaceResultViewModel;

@DebugMetadata(c = "melvorio.photoeditor.cartoon.viewmodel.SwapFaceResultViewModel$reversePhoto$1", f = "SwapFaceResultViewModel.kt", l = {86, 100, 118}, m = "invokeSuspend")
public final class ReversePhotoCoroutine extends SuspendLambda implements Function2 {
    public final SwapFaceResultViewModel viewModel;
    // Holds the CoroutineScope across suspensions; set by create and cleared before the last step,
    // which no longer needs it.
    public Object L$0;
    // 0 at start, 1 after the progress emit, 2 after face detection, 3 after the swap request; any
    // other value throws IllegalStateException.
    public int label;
    public final String imagePath;
    public final String tag;
    public final String styleName;

    // The second and third strings go to styleName and tag in that order, and create passes them
    // back in the same order.
    public ReversePhotoCoroutine(SwapFaceResultViewModel swapFaceResultViewModel, String str, String str2, String str3, Continuation<? super ReversePhotoCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = swapFaceResultViewModel;
        this.imagePath = str;
        this.styleName = str2;
        this.tag = str3;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        SwapFaceResultViewModel swapFaceResultViewModel = this.viewModel;
        String str = this.imagePath;
        String str2 = this.styleName;
        String str3 = this.tag;
        ReversePhotoCoroutine coroutine = new ReversePhotoCoroutine(swapFaceResultViewModel, str, str2, str3, continuation);
        coroutine.L$0 = obj;
        return coroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        // Builds a fresh instance bound to the given scope and continuation and runs it from label
        // 0 with Unit as the resumed value.
        return ((ReversePhotoCoroutine) create((Continuation) obj2, scope)).invokeSuspend(Unit.INSTANCE);
    }

    // Steps by label: report progress, detect the face, then request the swap.
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        SwapFaceResultViewModel viewModel = this.viewModel;
        CoroutineScope scope;
        Object detection;
        detect:
        {
            // Resuming at label 3 only checks the result for failure and finishes; label 2 takes
            // the detection result from obj and jumps to its use; label 1 falls through to loading
            // and detection.
            if (label != 0) {
                if (label != 1) {
                    if (label != 2) {
                        if (label != 3) {
                            String message = StringDecoder.decode("", "");
                            throw new IllegalStateException(message);
                        }
                        ResultKt.throwOnFailure(obj);
                        return Unit.INSTANCE;
                    }
                    scope = (CoroutineScope) this.L$0;
                    ResultKt.throwOnFailure(obj);
                    detection = obj;
                    break detect;
                }
                scope = (CoroutineScope) this.L$0;
                ResultKt.throwOnFailure(obj);
            } else {
                ResultKt.throwOnFailure(obj);
                scope = (CoroutineScope) this.L$0;
                // busy is set to true here and is not reset anywhere in this coroutine.
                viewModel.busy.set(true);
                Flow3 dispatcher = viewModel.dispatcher;
                // The progress value comes from Random2.nextInt(30, 40) and is sent through the
                // view model's dispatcher flow before any loading starts.
                int progress = Random2.nextInt(30, 40);
                Request.ProgressState progressState = new Request.ProgressState(progress);
                this.L$0 = scope;
                this.label = 1;
                if (dispatcher.emit(progressState, this) == suspended) {
                    return suspended;
                }
            }
            BitmapLoader loader = BitmapLoader.INSTANCE;
            String imagePath = this.imagePath;
            loader.getClass();
            // The loaded bitmap is kept on the view model, and the detector reads it from there.
            viewModel.resultBitmap = BitmapLoader.loadFromCache(imagePath);
            MelvoRioApplication application = MelvoRioApplication.instance;
            Context context = MelvoRioApplication.Companion.getAppContext();
            FaceDetector faceDetector = new FaceDetector(context, 6);
            Bitmap bitmap = viewModel.resultBitmap;
            this.L$0 = scope;
            this.label = 2;
            detection = faceDetector.detectFaceSafely(bitmap, this);
            if (detection == suspended) {
                return suspended;
            }
        }
        FaceResult faceResult = (FaceResult) detection;
        // A null detection result throws here, while a result without a box is allowed.
        Intrinsics.checkNotNull(faceResult);
        FaceBox faceBox = faceResult.box;
        float[] fArr = faceBox != null ? faceBox.landmarks : null;
        Float f = faceBox != null ? new Float(faceBox.score) : null;
        FaceBox faceBox2 = faceResult.box;
        RectF rectF;
        // Without a box, an empty RectF and a null score are used, giving "0.0,0.0,0.0,0.0,null".
        if (faceBox2 == null || (rectF = faceBox2.bounds) == null) {
            rectF = new RectF();
        }
        // Example: bounds (10, 20, 110, 140) with score 0.9 give "10.0,20.0,110.0,140.0,0.9".
        String str = "" + rectF.left + ',' + rectF.top + ',' + rectF.right + ',' + rectF.bottom + ',' + f;
        // A fixed subset of the detected landmark coordinates.
        String landmarks = fArr != null
                ? StringJoiner2.join(new float[]{fArr[152], fArr[153], fArr[162], fArr[163], fArr[194], fArr[195], fArr[198], fArr[199], fArr[218],
                fArr[219]}, StringDecoder.decode("", "")) : "";
        this.L$0 = null;
        this.label = 3;
        // If requestFaceSwap suspends, the later resume at label 3 finishes the coroutine; if it
        // returns without suspending, Unit is returned directly.
        if (SwapFaceResultViewModel.requestFaceSwap(viewModel, scope, this.styleName, this.tag, str, landmarks, this) == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }
}
