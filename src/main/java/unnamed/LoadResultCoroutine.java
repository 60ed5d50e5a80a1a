/*
 * A one-shot coroutine body on the baby result page that saves the preview bitmap to a new gallery
 * path. It does nothing when a path is already stored or the bitmap is not valid, so repeated runs
 * do not save twice. Otherwise it records the path on the activity, sets the global AppState.saved
 * flag and returns whatever the view model's saveAndReport returns. Any exception is printed, and
 * the coroutine then ends with Unit.
 */
package unnamed;

import android.graphics.Bitmap;
import android.text.TextUtils;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import melvorio.photoeditor.cartoon.ui.activity.baby.AiBabyResultActivity;
import melvorio.photoeditor.cartoon.viewmodel.ImageResultViewModel;

/**
 * Missing class, written from its caller (the baby result page, on start) in the form of the muscle
 * result page's save: saves the baby image to the gallery once (the share buttons share that file).
 */
public final class LoadResultCoroutine extends SuspendLambda implements BinaryFunction {
    public int label;
    public final AiBabyResultActivity activity;

    public LoadResultCoroutine(AiBabyResultActivity activity, Continuation<? super LoadResultCoroutine> completion) {
        super(2, (Continuation) completion);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((LoadResultCoroutine) q((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation q(Continuation completion, Object obj) {
        return new LoadResultCoroutine(this.activity, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        AiBabyResultActivity activity = this.activity;
        Bitmap bitmap = activity.previewBitmap;
        // A non-empty savedPath means an earlier run already chose a file; an invalid bitmap
        // leaves nothing to save.
        if (!TextUtils.isEmpty(activity.savedPath) || !BitmapUtils3.isBitmapValid(bitmap)) {
            return Unit.INSTANCE;
        }
        try {
            // The path is stored before saving, so it stays set even if saveAndReport then throws,
            // and later runs skip the save.
            activity.savedPath = MediaSaver.getSavePath(MediaSaver.INSTANCE, activity, false, 6);
            AppState.saved = true;
            ImageResultViewModel model = (ImageResultViewModel) activity.viewModel.getValue();
            // The result of saveAndReport becomes this coroutine's result directly.
            return ImageResultViewModel.saveAndReport(model, bitmap, activity.savedPath, 12);
        } catch (Exception e) {
            e.printStackTrace();
            return Unit.INSTANCE;
        }
    }
}
