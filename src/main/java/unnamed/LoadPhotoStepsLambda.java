/*
 * Loads the photo for the AI muscle editor and reports each stage through a HotEventFlow over the
 * view model's resultFlow. It first turns a local request's filePath into fileUri and emits
 * Progress(0), then clears the view model's photoHolder. A valid supplied primary image is reused,
 * and a valid secondary bitmap is emitted through emitBitmap after a delay. Otherwise the bitmap
 * is decoded from the request through the activity. A decoded bitmap becomes both the original and
 * the current image and is emitted; a failed decode emits a Failure. Every suspension point stores
 * its resume position in label before suspending.
 */
package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;

import melvorio.photoeditor.cartoon.ui.activity.muscle.AiMuscleEditActivity;
import melvorio.photoeditor.cartoon.viewmodel.AiMuscleViewModel;

@SuspendDebugMetadata(c = "melvorio.photoeditor.cartoon.viewmodel.AiMuscleViewModel$loadPhoto$1$1", f = "AiMuscleViewModel.kt", l = {97, 106, 107, 117, 125, 129, 130}, m = "invokeSuspend")
public final class LoadPhotoStepsLambda extends SuspendLambdaAlias implements SuspendFunction2 {
    // Keeps the secondary bitmap across the delay suspension (label 2) so the emit after
    // resumption can use it.
    public Bitmap bitmap;
    public final AiMuscleEditActivity activity;
    // Resume position: 1 after Progress, 2 after the delay, 3 or 6 after a bitmap emit, 7 after
    // the Failure emit.
    public int label;
    public final ParcelableValue primaryImage;
    public final ParcelableValue secondaryImage;
    public final MediaFileInfo request;
    public final AiMuscleViewModel viewModel;

    public LoadPhotoStepsLambda(MediaFileInfo fileInfo, AiMuscleViewModel aiMuscleViewModel, ParcelableValue primary, ParcelableValue secondary, AiMuscleEditActivity aiMuscleEditActivity, ContinuationAlias continuation) {
        super(2, continuation);
        this.request = fileInfo;
        this.viewModel = aiMuscleViewModel;
        this.primaryImage = primary;
        this.secondaryImage = secondary;
        this.activity = aiMuscleEditActivity;
    }

    @Override
    public final Object o(Object scope, Object continuation) {
        CoroutineScopeAlias coroutineScope = (CoroutineScopeAlias) scope;
        return ((LoadPhotoStepsLambda) q((ContinuationAlias) continuation, coroutineScope)).s(WL0.a);
    }

    @Override
    public final ContinuationAlias q(ContinuationAlias continuation, Object obj) {
        return new LoadPhotoStepsLambda(this.request, this.viewModel, this.primaryImage, this.secondaryImage, this.activity, continuation);
    }

    @Override
    public final Object s(Object obj) {
        Object coroutineSingletons = ow.COROUTINE_SUSPENDED;
        int state = this.label;
        AiMuscleViewModel viewModel = this.viewModel;
        MediaFileInfo request = this.request;
        // A new wrapper is built on every call of s, resumptions included, and always over the
        // same resultFlow.
        HotEventFlow stateFlow = new HotEventFlow(viewModel.resultFlow);
        Bitmap secondaryBitmap;
        // leaving this block with a secondary bitmap emits it after the short delay
        emitSecondary:
        {
            switch (state) {
                case 0: {
                    KotlinResults.b(obj);
                    // Only local requests with a non-empty filePath get fileUri rebuilt from that
                    // path; other requests keep the fileUri they came with.
                    if (request.isLocal() && !TextUtils.isEmpty(request.filePath)) {
                        String path = request.filePath;
                        Intrinsics3.b(path);
                        request.fileUri = Uri.parse(path);
                    }
                    LoadState.Progress progress = new LoadState.Progress(0);
                    this.label = 1;
                    if (stateFlow.a(progress, this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                    break;
                }
                case 1:
                    KotlinResults.b(obj);
                    break;
                case 2:
                    // Resuming after the delay restores the bitmap saved before suspending, then
                    // jumps past the block to the emit.
                    secondaryBitmap = this.bitmap;
                    KotlinResults.b(obj);
                    break emitSecondary;
                // Labels 3 to 7 all resume after a final step, so returning WL0.a is all that is
                // left.
                case 3:
                case 4:
                case 5:
                case 6:
                case 7:
                    KotlinResults.b(obj);
                    return WL0.a;
                default:
                    throw new IllegalStateException(StringDecoder.decode("", ""));
            }
            // Runs after Progress(0) has been emitted, whether directly or on resumption at label
            // 1; the holder is emptied before any image is stored.
            PhotoHolder holder = viewModel.photoHolder;
            holder.clear();
            ParcelableValue primary = this.primaryImage;
            // A null primaryImage counts as invalid, the same as a bitmap that BitmapUtils.isValid
            // rejects.
            if (BitmapUtils.isValid(primary != null ? primary.getBitmap() : null)) {
                LogUtils.debug(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                holder.primary = primary;
                ParcelableValue secondary = this.secondaryImage;
                secondaryBitmap = secondary != null ? secondary.getBitmap() : null;
                if (BitmapUtils.isValid(secondaryBitmap)) {
                    LogUtils.debug(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                    holder.secondary = secondary;
                    this.bitmap = secondaryBitmap;
                    // Set before the delay so resumption goes through case 2, which reloads
                    // this.bitmap.
                    this.label = 2;
                    if (SuspendDelay.a(100L, this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                    break emitSecondary;
                }
            }
            // Reached when the primary image is missing or invalid, or when it is valid but the
            // secondary is not; in that second case holder.primary stays set during the decode.
            Bitmap decoded = BitmapUtils3.loadMediaBitmap(this.activity, request);
            if (decoded != null) {
                // The same decoded instance is stored as both original and current, so the two
                // start out identical.
                holder.setOriginal(decoded);
                holder.setCurrent(decoded);
                this.label = 6;
                if (AiMuscleViewModel.emitBitmap(viewModel, decoded, this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
                return WL0.a;
            }
            // Reached only when loadMediaBitmap returned null.
            LoadState.Failure failure = new LoadState.Failure(StringDecoder.decode("", ""));
            this.label = 7;
            if (stateFlow.a(failure, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
            return WL0.a;
        }
        // Both the direct path and the label 2 resumption arrive here with a bitmap that
        // BitmapUtils.isValid accepted.
        Intrinsics3.b(secondaryBitmap);
        // Cleared before emitting, so this instance stops holding the bitmap once it is handed to
        // emitBitmap.
        this.bitmap = null;
        this.label = 3;
        if (AiMuscleViewModel.emitBitmap(viewModel, secondaryBitmap, this) == coroutineSingletons) {
            return coroutineSingletons;
        }
        return WL0.a;
    }
}
