/*
 * Coroutine body that saves the activity's result bitmap once and reports the outcome as a
 * SaveResult for MuscleResultInitJob to await. It saves only when no shareUrl exists yet and the
 * bitmap passes BitmapUtils3.isBitmapValid; otherwise it returns SaveResult.Failure with code 263.
 * There is no suspension point, so a single call does all the work.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

import android.graphics.Bitmap;
import android.text.TextUtils;

import melvorio.photoeditor.cartoon.ui.activity.muscle.AiMuscleResultActivity;
import melvorio.photoeditor.cartoon.viewmodel.ImageResultViewModel;

@CoroutineInfo(c = "melvorio.photoeditor.cartoon.ui.activity.muscle.AiMuscleResultActivity$initView$4$1", f = "AiMuscleResultActivity.kt", l = {}, m = "invokeSuspend")
public final class MuscleResultProcessJob extends SuspendLambda implements BinaryFunction {

  public final AiMuscleResultActivity activity;

  public MuscleResultProcessJob(final AiMuscleResultActivity aiMuscleResultActivity, final Continuation<? super MuscleResultProcessJob> continuation) {
    super(2, continuation);
    this.activity = aiMuscleResultActivity;
  }

  @Override
  public final Object apply(final Object scope, final Object continuation) {
    final kotlinx.coroutines.CoroutineScope coroutineScope2 = (kotlinx.coroutines.CoroutineScope) scope;
    return ((MuscleResultProcessJob) create((Continuation) continuation, coroutineScope2)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Continuation create(final Continuation continuation, final Object o) {
    return new MuscleResultProcessJob(this.activity, continuation);
  }

  @Override
  public final Object invokeSuspend(final Object o) {
    final AiMuscleResultActivity activity = this.activity;
    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    ResultKt.throwOnFailure(o);
    try {
      if (TextUtils.isEmpty(activity.shareUrl) && BitmapUtils3.isBitmapValid(activity.resultBitmap)) {
        final MediaSaver instance = MediaSaver.INSTANCE;
        // shareUrl is assigned before the save, so a later run sees a non-empty value and returns
        // Failure(263) without saving again.
        activity.shareUrl = MediaSaver.resolveSavePath(instance, activity, false, 6);
        AppState.INSTANCE.getClass();
        // Marked as saved as soon as the path is chosen, before saveAndReport runs.
        AppState.saved = true;
        final ImageResultViewModel imageResultViewModel = (ImageResultViewModel) activity.viewModelLazy.getValue();
        final Bitmap sourceBitmap = activity.resultBitmap;
        Preconditions.checkNotNull(sourceBitmap);
        // The view model's return value is handed straight back as this job's result.
        return ImageResultViewModel.saveAndReport(imageResultViewModel, sourceBitmap, activity.shareUrl, 12);
      }
      return new SaveResult.Failure(263);
    } catch (Exception e) {
      e.printStackTrace();
      return Unit.INSTANCE;
    }
  }
}
