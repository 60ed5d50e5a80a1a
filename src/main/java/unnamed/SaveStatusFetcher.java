/*
 * Performs the save for the portrait flow and returns the value that PortraitSaveCoroutine awaits
 * and casts to SaveResult. It reads the activity's result bitmap and image path, and fills in a
 * path when none is set. It then sets the global AppState.saveInProgress flag and hands bitmap and
 * path to the activity's ImageResultViewModel. With no suspension point, the whole body runs in
 * one invokeSuspend call.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

import android.graphics.Bitmap;

import melvorio.photoeditor.cartoon.ui.activity.PortraitResultActivity;
import melvorio.photoeditor.cartoon.viewmodel.ImageResultViewModel;

@DebugMetadata(c = "melvorio.photoeditor.cartoon.ui.activity.PortraitResultActivity$doSave$2$status$1", f = "PortraitResultActivity.kt", l = {}, m = "invokeSuspend")
public final class SaveStatusFetcher extends SuspendLambda implements Function2 {
    public final PortraitResultActivity activity;

    public SaveStatusFetcher(PortraitResultActivity activity, Continuation<? super SaveStatusFetcher> continuation) {
        super(2, (Continuation) continuation);
        this.activity = activity;
    }

    @Override // unnamed.Function2
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        return ((SaveStatusFetcher) create((Continuation) continuation, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object scope) {
        return new SaveStatusFetcher(activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        PortraitResultActivity activity = this.activity;
        // With an invalid bitmap nothing is saved, the path and flag are left as they were, and a
        // SaveResult.Failure is returned.
        if (ImageUtils.isBitmapValid(activity.resultBitmap)) {
            String path = activity.imagePath;
            // A null or empty path is replaced by one from MediaSaver.getSavePath and written back
            // to activity.imagePath, which is read again just below for the save.
            if (path == null || path.length() == 0) {
                activity.imagePath = MediaSaver.getSavePath(MediaSaver.INSTANCE, activity, false, 6);
            }
            AppState.INSTANCE.getClass();
            // Set before the save call starts; nothing in this method clears it.
            AppState.saveInProgress = true;
            ImageResultViewModel viewModel = (ImageResultViewModel) activity.imageViewModelDelegate.getValue();
            Bitmap bitmap = activity.resultBitmap;
            Preconditions.checkNotNull(bitmap);
            String path1 = activity.imagePath;
            Preconditions.checkNotNull(path1);
            return ImageResultViewModel.saveAndReport(viewModel, bitmap, path1, 12);
        }
        return new SaveResult.Failure(263);
    }
}
