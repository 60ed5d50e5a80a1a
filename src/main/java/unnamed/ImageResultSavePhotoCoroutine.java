/*
 * State machine for a suspend lambda that, on a result page not yet saved or paused, stores an
 * incremented saved-photo count and then requests storage permission. label holds the resume
 * point: 0 on first entry, 1 after the preference write suspends. invoke builds a fresh instance
 * through create and runs it with Unit as the first result. Setting isSaved at the end makes any
 * later run on the same page skip the work.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

import melvorio.photoeditor.cartoon.ui.activity.ImageResultActivity;

@DebugMetadata(c = "melvorio.photoeditor.cartoon.ui.activity.ImageResultActivity$onFinishSavedPhoto$1", f = "ImageResultActivity.kt", l = 453, m = "invokeSuspend")
public final class ImageResultSavePhotoCoroutine extends SuspendLambda implements Function2 {
    public int label;
    public final ImageResultActivity activity;

    public ImageResultSavePhotoCoroutine(ImageResultActivity imageResultActivity, Continuation<? super ImageResultSavePhotoCoroutine> continuation) {
        super(2, continuation);
        this.activity = imageResultActivity;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        return ((ImageResultSavePhotoCoroutine) create((Continuation) continuation, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new ImageResultSavePhotoCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        ImageResultActivity imageResultActivity;
        // On first entry the work is skipped when the page is already saved or paused, leaving
        // label at 0 and returning Unit.
        if (i == 0) {
            ResultKt.throwOnFailure(obj);
            if (!this.activity.isSaved && !this.activity.isPaused) {
                AppPreferences appPreferences = AppPreferences.INSTANCE;
                // The stored setting value plus one; for example, a stored 4 is written back as 5.
                int savedCount = appPreferences.getSettingIntValue() + 1;
                // label is set before the call so that a write which suspends resumes in the label
                // 1 branch below.
                this.label = 1;
                // Suspends until the incremented count has been stored
                if (appPreferences.saveSavedCount(savedCount, this) == obj2) {
                    return obj2;
                }
                imageResultActivity = this.activity;
                imageResultActivity.requestStoragePermission();
                imageResultActivity.isSaved = true;
            }
        } else if (i != 1) {
            throw new IllegalStateException(StringDecoder.decode("", ""));
        } else {
            // Resumed after the write: a failed write is rethrown, then the same two final steps
            // as the non-suspending path run.
            ResultKt.throwOnFailure(obj);
            imageResultActivity = this.activity;
            imageResultActivity.requestStoragePermission();
            imageResultActivity.isSaved = true;
        }
        return Unit.INSTANCE;
    }
}
