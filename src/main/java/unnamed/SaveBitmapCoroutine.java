/*
 * Loads the cached bitmap for the activity's image and saves it only when the activity has no
 * saved path yet. If a path is already set or the bitmap is invalid, it returns
 * SaveResult.Failure(263) without saving. Otherwise it suspends once to run SaveWithoutWatermark
 * on the main dispatcher. It then resolves a save path, marks AppState.saved, logs the path and
 * returns what ImageResultViewModel.saveAndReport produces.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

import android.graphics.Bitmap;
import android.text.TextUtils;

import melvorio.photoeditor.cartoon.ui.activity.AiImageResultActivity;
import melvorio.photoeditor.cartoon.viewmodel.ImageResultViewModel;

@DebugMetadata(
   c = "melvorio.photoeditor.cartoon.ui.activity.AiImageResultActivity$doSave$2$1",
   f = "AiImageResultActivity.kt",
   l = {230},
   m = "invokeSuspend"
)
public final class SaveBitmapCoroutine extends CoroutineBlock implements Function2 {
    public final AiImageResultActivity activity;
    // Holds the loaded bitmap across the suspension, so the resumed call with label 1 saves the
    // same bitmap.
    public Bitmap bitmap;
    public int label;

    public SaveBitmapCoroutine(AiImageResultActivity activity, Continuation<? super SaveBitmapCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        CoroutineScope scope = (CoroutineScope) p1;
        return ((SaveBitmapCoroutine) this.create((Continuation) p2, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        SaveBitmapCoroutine saveBitmapCoroutine = new SaveBitmapCoroutine(this.activity, continuation);
        return saveBitmapCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons returnObject = CoroutineSingletons.COROUTINE_SUSPENDED;
        AiImageResultActivity activity = this.activity;
        Bitmap bitmap;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                boolean empty = TextUtils.isEmpty(activity.savedPath);
                String imagePath = activity.imagePath;
                bitmap = BitmapLoader.loadFromCache(imagePath);
                // A non-empty savedPath means this screen has already saved, so a repeat save
                // fails instead of writing again.
                if (!empty || !BitmapUtils.isBitmapValid(bitmap)) {
                    return new SaveResult.Failure(263);
                }

                kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = DispatcherProvider.defaultDispatcher;
                kotlinx.coroutines.CoroutineDispatcher mainDispatcher = MainDispatcherHolder.main;
                SaveWithoutWatermark showProgress = new SaveWithoutWatermark(activity, null);
                this.bitmap = bitmap;
                this.label = 1;
                // Runs the progress step on the main dispatcher before writing; label is already
                // 1, so a suspension here resumes at case 1.
                if (CoroutineBuilders.withContext(mainDispatcher, showProgress, this) == returnObject) {
                    return returnObject;
                }
                break;
            case 1:
                bitmap = this.bitmap;
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException(StringDecoder.decode("", ""));
        }

        // The path is stored on the activity before saving, so a later run sees a non-empty
        // savedPath and stops at the check above.
        activity.savedPath = MediaSaver.resolveSavePath(MediaSaver.INSTANCE, activity, false, 6);

        AppState.saved = true;

        String tag = StringDecoder.decode("", "");
        LogUtils.logValue("doSaveNoWatermark: savedPath = ", activity.savedPath, tag);

        ImageResultViewModel viewModel = (ImageResultViewModel) activity.resultViewModel.getValue();
        return ImageResultViewModel.saveAndReport(viewModel, bitmap, activity.savedPath, 12);
    }
}
