package unnamed;

public final class FeatureFlags
{
    public static final boolean IS_DEBUG;
    public static final boolean IS_ENABLED;

    static
    {
        IS_DEBUG = true;
        IS_ENABLED = true;
    }

    /** The user is pro: the result page hides its pro banner. */
    public static boolean isProHidden() {
        return BillingPreferences.checkPurchaseState();
    }

    /** A free trial is open to the user: the result page titles its offer with the trial text. */
    public static boolean isTitleOverridden() {
        return BillingPreferences.isTrialAvailable();
    }

    /** Ads show to this user (neither pro nor bought the removal of ads). */
    public static boolean canShowAds() {
        return BillingPreferences.canShowAds();
    }
}
