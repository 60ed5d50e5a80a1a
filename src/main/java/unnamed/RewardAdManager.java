package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.LinkedHashMap;

/**
 * The rewarded ad of the unlock screens: load one, show it when loaded, and report to the screen's
 * listener. The screens call it under several names; the listener has three slots (an ad is loaded,
 * the ad closed with or without the reward, loading failed) that each screen names its own way.
 * {@link #getState()} is 2 once the user watched an ad through (reward earned).
 */
public final class RewardAdManager {

    /** The screen's listener; each screen overrides its own names of the three slots. */
    public interface RewardListener {
        /** An ad is loaded: the screen may show it now. */
        default void onLoaded() {
            onAdReady();
            onAdLoaded();
            onAdFinished();
            onAdDismissed();
            onAdClosed();
            onRewardClosed();
            onRewardGranted();
            onRewardShown();
        }

        /** The ad closed; {@code completed} when it was watched through. */
        default void onClosed(boolean completed) {
            onRewarded(completed);
        }

        /** No ad could be loaded: the screen takes its fallback. */
        default void onFailed() {
            onLoadFailed();
            onRetry();
            onAdFailed();
            onAdLoadFailed();
            onAdRequested();
            onAdUnavailable();
            onRewardReady();
            onRewardRequested();
            requestAd();
        }

        default void onRewarded(boolean completed) {
        }

        default void onAdReady() {
        }

        default void onAdLoaded() {
        }

        default void onAdFinished() {
        }

        default void onAdDismissed() {
        }

        default void onAdClosed() {
        }

        default void onRewardClosed() {
        }

        default void onRewardGranted() {
        }

        default void onRewardShown() {
        }

        default void onRetry() {
        }

        default void onAdFailed() {
        }

        default void onAdLoadFailed() {
        }

        default void onAdRequested() {
        }

        default void onAdUnavailable() {
        }

        default void onRewardReady() {
        }

        default void onRewardRequested() {
        }

        default void requestAd() {
        }

        default void onLoadFailed() {
        }
    }

    public interface Listener extends RewardListener {
    }

    public interface RewardAdListener extends RewardListener {
    }

    public interface RewardCallback extends RewardListener {
    }

    private static final int IDLE = 0;
    private static final int LOADING = 1;
    private static final int EARNED = 2;

    /** The screens' listeners (each screen sets the one it names). */
    public static RewardListener listener;
    public static RewardListener currentListener;
    public static RewardListener rewardListener;
    public static RewardListener callback;

    /** Loaded ads by ad unit. */
    public static final LinkedHashMap<String, Object> adCache = new LinkedHashMap<>();

    private static final String UNIT = "reward";
    private static int watchState = IDLE;
    private static boolean loading;
    private static final Handler main = new Handler(Looper.getMainLooper());
    /** The app context, taken from the screen that last asked for an ad. */
    private static Context appContext;

    private RewardAdManager() {
    }

    /** Requests an ad unless one is loaded or loading; the listeners hear the outcome. */
    public static void load() {
        if (adCache.containsKey(UNIT) || loading || appContext == null || !AdUnitIds.enabled
                || !PremiumState.isAdEnabled()) {
            // answered on the main thread, as a request would be
            if (adCache.containsKey(UNIT)) {
                main.post(RewardAdManager::notifyLoaded);
            } else if (!loading) {
                main.post(RewardAdManager::notifyFailed);
            }
            return;
        }
        loading = true;
        watchState = LOADING;
        RewardedAdLoader.load(appContext, UNIT, new RewardedAdLoader.Callback() {
            @Override
            public void onLoaded(Object ad) {
                loading = false;
                adCache.put(UNIT, ad);
                notifyLoaded();
            }

            @Override
            public void onFailed(LoadAdError error) {
                loading = false;
                watchState = IDLE;
                Logger2.b("RewardAdManager", "load failed: " + error);
                notifyFailed();
            }
        });
    }

    public static void loadAd() {
        load();
    }

    public static void loadRewardAd() {
        load();
    }

    public static void requestAd() {
        load();
    }

    public static void requestReward() {
        load();
    }

    public static void preload() {
        load();
    }

    /** Shows the loaded ad; false when none is loaded (the screen then loads one). */
    public static boolean show(Context context) {
        if (context != null) {
            appContext = context.getApplicationContext();
        }
        final Object ad = adCache.get(UNIT);
        if (ad == null || !(context instanceof Activity)) {
            return false;
        }
        adCache.remove(UNIT);
        watchState = IDLE;
        return RewardedAdLoader.show(ad, (Activity) context, () -> watchState = EARNED,
                () -> notifyClosed(watchState == EARNED));
    }

    public static boolean showAd(Context context) {
        return show(context);
    }

    public static boolean showRewardAd(Context context) {
        return show(context);
    }

    public static boolean showIfLoaded(Context context) {
        return show(context);
    }

    public static boolean showIfReady(Context context) {
        return show(context);
    }

    public static boolean isReady(Context context) {
        return show(context);
    }

    public static boolean isRewardReady(Context context) {
        return show(context);
    }

    public static boolean canShowAd(Context context) {
        return show(context);
    }

    /** 2 once the last shown ad was watched through. */
    public static int getState() {
        return watchState;
    }

    public static int state() {
        return watchState;
    }

    public static int status() {
        return watchState;
    }

    public static int getStatus() {
        return watchState;
    }

    public static int rewardState() {
        return watchState;
    }

    public static int getRewardState() {
        return watchState;
    }

    public static int getRewardCount() {
        return watchState;
    }

    /** Forgets the watch state once the screen has read it. */
    public static void reset() {
        if (!loading) {
            watchState = IDLE;
        }
    }

    public static void release() {
        reset();
    }

    public static void resume() {
        reset();
    }

    public static void refresh() {
        reset();
    }

    private static RewardListener[] listeners() {
        return new RewardListener[]{listener, currentListener, rewardListener, callback, RewardedAds.listener};
    }

    private static void notifyLoaded() {
        for (RewardListener l : listeners()) {
            if (l != null) {
                l.onLoaded();
            }
        }
    }

    private static void notifyFailed() {
        for (RewardListener l : listeners()) {
            if (l != null) {
                l.onFailed();
            }
        }
    }

    private static void notifyClosed(boolean completed) {
        for (RewardListener l : listeners()) {
            if (l != null) {
                l.onClosed(completed);
            }
        }
    }

    /** Gives the manager the app context before a screen shows any ad (RewardAdSetup.initialize). */
    public static void attach(Context context) {
        appContext = context.getApplicationContext();
    }
}
