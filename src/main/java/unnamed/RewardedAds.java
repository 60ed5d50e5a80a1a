package unnamed;

import android.content.Context;

/** The rewarded ad of the unlock screens (RewardAdManager), under the names the avatar screen uses. */
public final class RewardedAds {

    public interface Listener extends RewardAdManager.RewardListener {
    }

    /** This screen's listener; RewardAdManager reports to it as to its own. */
    public static RewardAdManager.RewardListener listener;

    private RewardedAds() {
    }

    public static boolean hasReward(Context context) {
        return RewardAdManager.show(context);
    }

    public static int state() {
        return RewardAdManager.getState();
    }

    public static void clearPending() {
        RewardAdManager.reset();
    }
}
