package unnamed;

/* STAND-IN for the Google Mobile Ads SDK (renamed in this code): no ad network is reachable here, so
 * every ad request ends in "no fill" and no ad is ever shown. */
/** Events of a banner ad view; every one is optional. */
public abstract class AdListener {
    public void onAdClicked() {
    }

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }

    public void onAdImpression() {
    }

    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }
}
