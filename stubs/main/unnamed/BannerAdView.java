package unnamed;

import android.content.Context;

/* STAND-IN for the Google Mobile Ads SDK (renamed in this code): no ad network is reachable here, so
 * every ad request ends in "no fill" and no ad is ever shown. */
public final class BannerAdView extends AdView {
    public BannerAdView(Context context) {
        super(context);
    }
}
