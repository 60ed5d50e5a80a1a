package unnamed;

import android.graphics.Bitmap;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import melvorio.photoeditor.cartoon.viewmodel.ImageResultViewModel;
import melvorio.photoeditor.cartoon.ui.activity.muscle.AiMuscleResultActivity;

/**
 * Missing class, written from its caller (the muscle result page, back from the pro page with pro
 * bought): saves the result again over the file already shared, now as a pro user's result.
 */
public final class ProUnlockedJob extends SuspendLambda implements BinaryFunction {
    public int label;
    public final AiMuscleResultActivity activity;

    public ProUnlockedJob(AiMuscleResultActivity activity, Continuation<? super ProUnlockedJob> completion) {
        super(2, (Continuation) completion);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ProUnlockedJob) q((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation q(Continuation completion, Object obj) {
        return new ProUnlockedJob(this.activity, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        AiMuscleResultActivity activity = this.activity;
        Bitmap bitmap = activity.resultBitmap;
        if (BitmapUtils3.isBitmapValid(bitmap)) {
            ImageResultViewModel model = (ImageResultViewModel) activity.viewModelLazy.getValue();
            return ImageResultViewModel.saveAndReport(model, bitmap, activity.shareUrl, 12);
        }
        return Unit.INSTANCE;
    }
}
