/*
 * Runs the banner load as a two-step suspend state machine. Each invoke makes a fresh copy through
 * q and runs it from label 0. The first step starts the asynchronous animation load; if that
 * suspends, the copy is later resumed into the second step, which only checks the outcome.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import melvorio.photoeditor.cartoon.ui.activity.age.AiAgeEditActivity;

/**
 * Missing class, written from its caller (the age page's pro banner, the promotion's banner being
 * an animation): loads the promotion's banner animation from the promotion folder into the
 * banner's animation view, which is shown and played once loaded.
 */
public final class AiAgeBannerAnimationLoader extends SuspendLambda implements BinaryFunction {
    /**
     * 0 before the load has started, 1 after it; any other value is rejected.
     */
    public int label;
    public final AiAgeEditActivity activity;
    public final PromInfo config;

    public AiAgeBannerAnimationLoader(AiAgeEditActivity activity, PromInfo config, Continuation<? super AiAgeBannerAnimationLoader> completion) {
        super(2, (Continuation) completion);
        this.activity = activity;
        this.config = config;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((AiAgeBannerAnimationLoader) q((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation q(Continuation completion, Object obj) {
        return new AiAgeBannerAnimationLoader(this.activity, this.config, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                final AiAgeEditBinding binding = this.activity.binding;
                // Without a binding, nothing is loaded and the coroutine ends at once.
                if (binding == null) {
                    return Unit.INSTANCE;
                }
                Function0Alias onLoaded = () -> {
                    ViewUtils.setVisible(binding.bannerImage, true);
                    binding.bannerImage.playAnimation();
                    return Unit.INSTANCE;
                };
                // Set before the call so that resuming after a suspension lands in case 1 instead
                // of starting the load again.
                this.label = 1;
                Object loaded = ExtKt.setLottieAsync(binding.bannerImage, PromInfo.buildPromPath(this.config.editProBanner), onLoaded, (ContinuationAlias) ContinuationAlias.of(this));
                if (loaded == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return loaded;
                }
                return Unit.INSTANCE;
            }
            case 1:
                // Rethrows the load's failure, if there was one, to the caller.
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException(StringDecoder.decode("", ""));
        }
    }
}
