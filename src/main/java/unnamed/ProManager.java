package unnamed;

/** The pro state as the home screen reads it; the values come from BillingPreferences. */
public final class ProManager {

    public static final ProManager INSTANCE = new ProManager();

    private ProManager() {
    }

    public static boolean isPro() {
        return BillingPreferences.checkPurchaseState();
    }

    public static boolean isProEntryEnabled() {
        return BillingPreferences.isProEntryEnabled();
    }

    public static boolean showProEntry() {
        return BillingPreferences.showProEntry();
    }

    public static boolean isAdUnlockEnabled() {
        return BillingPreferences.canShowAds();
    }

    public static boolean isTrialEnabled() {
        return BillingPreferences.isTrialAvailable();
    }
}
