package unnamed;

import android.app.Activity;
import android.util.DisplayMetrics;

/** One AdMob banner of the app: its configuration, view, ad unit, placement and listener. */
public final class AdmobBannerHolder {
    public AdRequestParams config;
    public BaseAd.AdLoadListener listener;
    public AdView adView;
    public String adUnitId;
    public String placement;

    public AdmobBannerHolder(AdRequestParams config, String placement, BaseAd.AdLoadListener listener) {
        this.config = config;
        this.placement = placement;
        this.listener = listener;
    }

    /** A banner as wide as the screen, 50 dp high. */
    public AdSize getAdSize(Activity activity) {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        return new AdSize((int) (metrics.widthPixels / metrics.density), 50);
    }
}
