/*
 * Decodes the promotion's icon file into a Drawable on the coroutine's dispatcher. It then, on the
 * main dispatcher, puts the drawable into imagePromoIcon and makes that view visible. The path
 * comes from PromInfo.buildPromPath applied to promo.iconUrl. The only suspension is the
 * withContext switch, so label 1 just rethrows a failed result and finishes.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import melvorio.photoeditor.cartoon.ui.activity.ImageResultNewActivity;

/** Loads the promotion's icon (off the main thread) and shows it on the result page's promotion row. */
public final class PromoIconAction extends SuspendLambda implements Function2 {
    public final PromInfo promo;
    public final ImageResultNewActivity activity;
    public int label;

    public PromoIconAction(PromInfo promo, ImageResultNewActivity activity, Continuation continuation) {
        super(2, continuation);
        this.promo = promo;
        this.activity = activity;
    }

    @Override
    public final Continuation q(Continuation continuation, Object value) {
        return new PromoIconAction(promo, activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((PromoIconAction) q((Continuation) continuation, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (label == 0) {
            ResultKt.throwOnFailure(result);
            label = 1;
            // A null Drawable, from a missing or unreadable file, leaves the icon view untouched,
            // so it keeps whatever image and visibility it had.
            Drawable drawable = Drawable.createFromPath(PromInfo.buildPromPath(promo.iconUrl));
            Object shown = CoroutineLauncher.withContext(MainDispatcherLoader.dispatcher, (kotlin.jvm.functions.Function2<Object, Object, Object>) (scope, completion) -> {
                if (drawable != null && activity.binding != null) {
                    activity.binding.imagePromoIcon.setImageDrawable(drawable);
                    // Visibility is turned on only after the drawable is set, and only when a
                    // drawable exists and the binding is present.
                    ViewUtils.setVisible(activity.binding.imagePromoIcon, true);
                }
                return Unit.INSTANCE;
            }, this);
            if (shown == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return shown;
            }
        } else if (label == 1) {
            ResultKt.throwOnFailure(result);
        } else {
            // Any label beyond 1 is a state this job never sets, so resuming in it throws.
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
