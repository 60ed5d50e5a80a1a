package unnamed;

import kotlin.Unit;

/**
 * Told whether a promotion animation of the home page loaded; the kind number picks the view: 7 the
 * top pro bar (the offer icon's is PromoLottieCallback). The view shows only when its animation loaded.
 */
public final class TopBarLottieCallback implements kotlin.jvm.functions.Function1<Boolean, Unit> {
    public final HomeTrendingNewFragment fragment;
    public final int kind;

    public TopBarLottieCallback(HomeTrendingNewFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Boolean loaded) {
        LayoutBinding binding = fragment.binding;
        if (binding == null) {
            return Unit.INSTANCE;
        }
        switch (kind) {
            case 7:
                ViewUtils.setVisible(binding.topProBar, loaded);
                break;
            default:
                throw new IllegalStateException("no lottie callback of kind " + kind);
        }
        return Unit.INSTANCE;
    }
}
