package unnamed;

/** The pro state as the feature screens read it; the values come from BillingPreferences. */
public final class ProState {

    public static final ProState INSTANCE = new ProState();

    private ProState() {
    }

    public static boolean isPro() {
        return BillingPreferences.checkPurchaseState();
    }

    public static boolean isProUser() {
        return BillingPreferences.checkPurchaseState();
    }

    public static boolean isProEnabled() {
        return BillingPreferences.isProEntryEnabled();
    }

    public static boolean isProEntryVisible() {
        return BillingPreferences.showProEntry();
    }

    /** A rewarded ad can unlock a feature for users who still see ads. */
    public static boolean isAdUnlockEnabled() {
        return BillingPreferences.canShowAds();
    }

    public static boolean isTrialOffer() {
        return BillingPreferences.isTrialAvailable();
    }
}
