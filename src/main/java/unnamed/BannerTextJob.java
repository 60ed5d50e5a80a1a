package unnamed;

import android.graphics.drawable.Drawable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import melvorio.photoeditor.cartoon.ui.activity.muscle.AiMuscleResultActivity;

/**
 * Missing class, written from its caller (the muscle result page, as the portrait result page's
 * background coroutine): reads the promotion's banner background (the path the page built for its
 * layout direction) off the main thread and sets it behind the page's banner text.
 */
public final class BannerTextJob extends SuspendLambda implements BinaryFunction {
    public int label;
    public final PromInfo config;
    public final String path;
    public final AiMuscleResultActivity activity;

    public BannerTextJob(PromInfo config, String path, AiMuscleResultActivity activity, Continuation<? super BannerTextJob> completion) {
        super(2, (Continuation) completion);
        this.config = config;
        this.path = path;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((BannerTextJob) q((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation q(Continuation completion, Object obj) {
        return new BannerTextJob(this.config, this.path, this.activity, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        final Drawable drawable = Drawable.createFromPath(PromInfo.buildPromPath(this.path));
        final AiMuscleResultBinding binding = this.activity.binding;
        if (binding != null) {
            binding.tvBanner.post(() -> binding.tvBanner.setBackground(drawable));
        }
        return Unit.INSTANCE;
    }
}
