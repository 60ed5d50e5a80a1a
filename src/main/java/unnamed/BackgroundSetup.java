package unnamed;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

/** The daily-active-user report of the ad analytics (logged at most every ten minutes, see AdsUtil). */
public final class BackgroundSetup {
    /** When "DAU" was last logged; -1 before the first time. */
    public static long lastDau = -1;

    private BackgroundSetup() {
    }

    /** Logs the event {@code name} without parameters. */
    public static void logEvent(Context context, String name) {
        if (context == null || name == null || name.isEmpty()) {
            return;
        }
        FirebaseAnalytics.getInstance(context).a(new Bundle(), name);
    }

    /** First start of a user the billing store does not know yet: reports the daily active user once. */
    public static void setup(Context context) {
        if (lastDau == -1) {
            lastDau = System.currentTimeMillis();
            logEvent(context, "DAU");
        }
    }
}
