package unnamed;

import android.content.Context;

/** Keeps the application context for code that has none at hand; the application creates it. */
public class AdCallbacks {
    private static AdCallbacks instance;

    private final Context context;

    public AdCallbacks(Context context) {
        this.context = context.getApplicationContext();
        instance = this;
    }

    public static AdCallbacks getInstance() {
        return instance;
    }

    public Context getContext() {
        return this.context;
    }

    /** Whether ads of {@code type} may be requested: never for a pro user. */
    public boolean isRequestEnabled(AdType type) {
        return !BillingPreferences.checkPurchaseState();
    }

    public boolean enableRequest(AdType type) {
        return isRequestEnabled(type);
    }

    public boolean isEnabled(AdType type) {
        return isRequestEnabled(type);
    }

    /** Whether a loaded ad of {@code type} may be shown: never to a pro user. */
    public boolean isShowEnabled(AdType type) {
        return !BillingPreferences.checkPurchaseState();
    }

    public boolean enableShow(AdType type) {
        return isShowEnabled(type);
    }
    /** Makes the lists the ad callbacks collect into (set by the application at start). */
    public ArrayListFactory factory;

    /** Whether a banner of {@code type} may be shown now: the show rule above. */
    public boolean canShow(AdType type) {
        return isShowEnabled(type);
    }
}
