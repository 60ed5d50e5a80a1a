package unnamed;

import android.content.Context;
import android.view.View;

/** The listener a banner loader reports to: an ad clicked, closed, loaded, or no request of its list brought one. */
public interface BannerLoadListener {
    void onAdClicked(Context context, AdInfo data);

    void onAdClosed();

    void onAdLoaded(Context context, View adView, AdInfo data);

    void onAdFailed(AdError error);
}
