/*
 * A callback that, when c() is called, starts the promo Lottie animation in the template editor's
 * header. It reaches the view through activity.binding.header.promoLottie, so the binding must be
 * set by the time it runs. The kind field is stored but not read.
 */
package unnamed;

import kotlin.Unit;

import melvorio.photoeditor.cartoon.ui.activity.ImageEditTemplateActivity;
import melvorio.photoeditor.cartoon.ui.widget.CustomLottieAnimationView;

/** The template editor's promotion animation has loaded into its header button: it starts playing. */
public final class LottieLoadCallback implements Function0Alias<Unit> {
    public final ImageEditTemplateActivity activity;
    public final int kind;

    public LottieLoadCallback(ImageEditTemplateActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Unit c() {
        CustomLottieAnimationView promoLottie = (CustomLottieAnimationView) activity.binding.header.promoLottie;
        promoLottie.playAnimation();
        return Unit.INSTANCE;
    }
}
