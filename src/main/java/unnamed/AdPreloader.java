package unnamed;

import android.content.Context;

/** Starts loading the full-screen ad of a placement ahead of the screen that shows it. */
public final class AdPreloader {
    private AdPreloader() {
    }

    public static void preload(Context context, AdType type) {
        FullAdManager.loadAd(type);
    }
}
