package unnamed;

import kotlin.Unit;

/**
 * Told whether a promotion animation of the home page loaded; the kind number picks the view: 6 the
 * offer banner's icon, 7 the top pro bar. The view shows only when its animation loaded.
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
            case 6:
                ViewUtils.setVisible(binding.promoIcon, loaded);
                break;
            case 7:
                ViewUtils.setVisible(binding.topProBar, loaded);
                break;
            default:
                throw new IllegalStateException("no lottie callback of kind " + kind);
        }
        return Unit.INSTANCE;
    }
}
