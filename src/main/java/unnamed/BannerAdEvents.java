package unnamed;

/**
 * What the banner manager tells a screen about its banner (see BannerAdManager's listener): a load
 * starts, an ad is loaded, fails or is shown. A screen overrides only those it reacts to; the others
 * do nothing (Java default methods, so the screens' Java listeners need not repeat them).
 */
public interface BannerAdEvents {
    default void onAdLoading(AdType type) {
    }

    default void onAdLoaded(AdType type) {
    }

    default void onAdFailed(AdType type) {
    }

    default void onAdShown(AdType type) {
    }
}
