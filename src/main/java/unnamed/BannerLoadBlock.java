/*
 * A coroutine block that builds the file path of the promotion's home offer banner and starts a
 * Lottie load into the fragment's promo icon, with a callback bound to the fragment. invoke first
 * makes a fresh copy through q and runs that copy, so each run starts with label 0.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** Loads the home page's offer banner animation (the promotion's Lottie file) into the banner icon. */
public final class BannerLoadBlock extends SuspendLambda implements Function2 {
    public final HomeTrendingNewFragment fragment;
    public final PromInfo promInfo;
    public int label;

    public BannerLoadBlock(HomeTrendingNewFragment fragment, PromInfo promInfo, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
        this.promInfo = promInfo;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((BannerLoadBlock) q((Continuation) continuation, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation q(Continuation continuation, Object value) {
        return new BannerLoadBlock(fragment, promInfo, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The body has no suspension point and runs at most once per copy; resuming a copy whose
        // label is past 0 throws.
        if (this.label != 0) {
            throw new IllegalStateException(StringDecoder.decode("", ""));
        }
        ResultKt.throwOnFailure(result);
        this.label = 1;
        String path = PromInfo.buildPromPath(promInfo.homeOfferBanner);
        ExtKt.loadLottie(fragment.binding.promoIcon, path, new PromoLottieCallback(fragment, 6));
        return Unit.INSTANCE;
    }
}
