/*
 * Handles the callbacks of a rewarded video ad for one RewardAdManager.AdSession, updating that
 * session's timing, watch state and ad reference, and forwards outcomes to the static
 * RewardAdManager.listener when one is set. onUserEarnedReward sets the watch state to 2, and
 * onAdClosed checks it. As a result, a close after a reward does not send onClosed(false) after
 * onClosed(true) was already sent.
 */
package unnamed;

import android.content.Context;

import java.util.LinkedHashMap;

import melvorio.photoeditor.cartoon.ui.activity.MelvoRioApplication;

public final class VideoAdListener implements AdCallbacks {
    public final RewardAdManager.AdSession adState;

    public VideoAdListener(RewardAdManager.AdSession adSession) {
        this.adState = adSession;
    }

    @Override
    public final void onAdLoaded(Context context, AdInfo adInfo) {
        Intrinsics.checkNotNullParameter(context, "context");
        RewardAdManager.AdSession adSession = this.adState;
        AdHolder adHolder = adSession.ad;
        // The session must still hold an ad here; a null one throws.
        Intrinsics.checkNotNull(adHolder);
        RewardVideoAd ad = adHolder.rewardedAd;
        boolean isLoaded = ad != null ? ad.isLoaded() : false;
        // Nothing is recorded or reported while the ad says it is not loaded.
        if (isLoaded) {
            adSession.loadEndTime = System.currentTimeMillis();
            // Load time in milliseconds; a start of 1000 and an end of 3500 log 2500.
            long j = adSession.loadEndTime - adSession.loadStartTime;
            MelvoRioApplication melvoRioApplication = AppContextHolder.application;
            if (melvoRioApplication != null) {
                AdAnalyticsUtils.logEvent(melvoRioApplication, "RewardAdLoadTime", j);
                RewardAdManager.RewardListener rewardListener = RewardAdManager.listener;
                if (rewardListener != null) {
                    rewardListener.onLoaded();
                    return;
                }
                return;
            }
            // Reached only when the application has not been set yet.
            Intrinsics.throwUninitializedPropertyAccessException("context");
            throw null;
        }
    }

    @Override
    public final void onAdClosed(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        RewardAdManager.AdSession adSession = this.adState;
        Logger5.log("VideoAdManager", "onAdClosed mWatchState = " + adSession.watchState);
        // Resetting the end time and, below, the ad reference lets the session start a fresh load.
        adSession.loadEndTime = 0;
        if (adSession.watchState != 2) {
            RewardAdManager.RewardListener rewardListener = RewardAdManager.listener;
            if (rewardListener != null) {
                rewardListener.onClosed(false);
            }
        } else {
            LinkedHashMap linkedHashMap = RewardAdManager.pendingEntries;
        }
        adSession.ad = null;
    }

    @Override
    public final void onAdOpened(Context context, AdInfo adInfo) {
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public final void onUserEarnedReward(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Logger5.log("VideoAdManager", "onRewarded");
        RewardAdManager.AdSession adSession = this.adState;
        adSession.loadEndTime = 0;
        adSession.watchState = 2;
        RewardAdManager.RewardListener rewardListener = RewardAdManager.listener;
        if (rewardListener != null) {
            rewardListener.onClosed(true);
        }
    }

    @Override
    public final void onAdFailedToShow(AdLoadError adLoadError) {
        RewardAdManager.RewardListener rewardListener = RewardAdManager.listener;
        if (rewardListener != null) {
            rewardListener.onFailed();
        }
        // The ad is dropped after a failed show, as it is after a close.
        this.adState.ad = null;
    }
}
