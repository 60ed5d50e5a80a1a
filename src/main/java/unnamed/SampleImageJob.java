package unnamed;

import android.graphics.drawable.Drawable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import melvorio.photoeditor.cartoon.ui.activity.muscle.AiMuscleResultActivity;

/**
 * Missing class, written from its caller (the muscle result page, as the portrait result page's
 * image coroutine): reads the promotion's remove-watermark label image from the promotion folder
 * off the main thread and shows it in the page's sample view.
 */
public final class SampleImageJob extends SuspendLambda implements BinaryFunction {
    public int label;
    public final PromInfo config;
    public final AiMuscleResultActivity activity;

    public SampleImageJob(PromInfo config, AiMuscleResultActivity activity, Continuation<? super SampleImageJob> completion) {
        super(2, (Continuation) completion);
        this.config = config;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SampleImageJob) q((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation q(Continuation completion, Object obj) {
        return new SampleImageJob(this.config, this.activity, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        final Drawable drawable = Drawable.createFromPath(PromInfo.buildPromPath(this.config.resultRemoveAdsWatermarkLabel));
        final AiMuscleResultBinding binding = this.activity.binding;
        if (binding != null) {
            binding.ivSample.post(() -> binding.ivSample.setImageDrawable(drawable));
        }
        return Unit.INSTANCE;
    }
}
