/*
 * Callback contract for a mediation interstitial adapter's lifecycle (loaded, failed to load,
 * opened, closed), each callback receiving the adapter that raised it.
 */
package unnamed;

import com.google.android.gms.ads.mediation.MediationInterstitialAdapter;

@Deprecated
public interface InterstitialAdListener {
    void onAdClosed(MediationInterstitialAdapter mediationInterstitialAdapter);

    /**
     * Implementers must provide both failure overloads, the deprecated int-code one and the
     * AdError one, since the interface declares both.
     */
    @Deprecated
    void onAdFailedToLoad(MediationInterstitialAdapter mediationInterstitialAdapter, int i);

    void onAdFailedToLoad(MediationInterstitialAdapter mediationInterstitialAdapter, AdError adError);

    void onAdLoaded(MediationInterstitialAdapter mediationInterstitialAdapter);

    void onAdOpened(MediationInterstitialAdapter mediationInterstitialAdapter);
}
