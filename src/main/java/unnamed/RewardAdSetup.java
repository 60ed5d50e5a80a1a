package unnamed;

import android.content.Context;

/**
 * The ad setup of a screen that unlocks with a rewarded ad: the reward-ad manager gets the app
 * context, so a request made before the screen shows any ad can be sent.
 */
public final class RewardAdSetup {
    private RewardAdSetup() {
    }

    public static void initialize(Context context) {
        if (context != null) {
            RewardAdManager.attach(context);
        }
    }
}
