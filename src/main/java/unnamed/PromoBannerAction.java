/*
 * Decodes the banner file from the promotion folder into a Drawable on the coroutine's dispatcher,
 * then switches to the main dispatcher to set it as the background of layoutActions. The only
 * suspension point is the withContext call, so label 1 just rethrows a failed result. q copies the
 * promo, the banner path and the activity into a fresh instance per launch. The file path is built
 * from bannerPath, not from promo.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import melvorio.photoeditor.cartoon.ui.activity.ImageResultNewActivity;

/** Loads the promotion's banner (off the main thread) as the background of the result page's pro row. */
public final class PromoBannerAction extends SuspendLambda implements Function2 {
    public final PromInfo promo;
    public final String bannerPath;
    public final ImageResultNewActivity activity;
    public int label;

    public PromoBannerAction(PromInfo promo, String bannerPath, ImageResultNewActivity activity, Continuation continuation) {
        super(2, continuation);
        this.promo = promo;
        this.bannerPath = bannerPath;
        this.activity = activity;
    }

    @Override
    public final Continuation q(Continuation continuation, Object value) {
        return new PromoBannerAction(promo, bannerPath, activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((PromoBannerAction) q((Continuation) continuation, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (label == 0) {
            ResultKt.throwOnFailure(result);
            // label becomes 1 before the switch, so a resume after withContext suspends goes to
            // the branch that only checks the result.
            label = 1;
            // createFromPath returns null when the file is missing or cannot be decoded, and the
            // main-thread block then leaves the background as it was.
            Drawable drawable = Drawable.createFromPath(PromInfo.buildPromPath(bannerPath));
            Object shown = CoroutineLauncher.withContext(MainDispatcherLoader.dispatcher, (kotlin.jvm.functions.Function2<Object, Object, Object>) (scope, completion) -> {
                // binding is read on the main thread when the block runs, not when the file was
                // read, and a null binding skips the change.
                if (drawable != null && activity.binding != null) {
                    activity.binding.layoutActions.setBackground(drawable);
                }
                return Unit.INSTANCE;
            }, this);
            if (shown == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return shown;
            }
        } else if (label == 1) {
            ResultKt.throwOnFailure(result);
        } else {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
