package unnamed;

/** The pro state as the unlock screens read it; the values come from BillingPreferences. */
public final class PremiumState {

    public static final PremiumState INSTANCE = new PremiumState();
    public static final PremiumState instance = INSTANCE;

    /** Where the pro page was opened from (0: none). */
    public static int state;

    private PremiumState() {
    }

    public static boolean isPro() {
        return BillingPreferences.checkPurchaseState();
    }

    public static boolean isAdEnabled() {
        return BillingPreferences.canShowAds();
    }

    public static boolean hasFreeTrial() {
        return BillingPreferences.isTrialAvailable();
    }

    /**
     * Set once an edit page shows its picture for editing (the page's own switch). It grants no pro
     * feature: isPro reads the purchase alone.
     */
    public static boolean unlocked;

    /** Which entry and which source opened the pro page (the result pages reset them; the purchase tells them on). */
    public static volatile int entryIndex;
    public static volatile String entrySource = "";
}
