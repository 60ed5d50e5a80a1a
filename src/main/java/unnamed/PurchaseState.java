package unnamed;

/** The purchase state as the enhance screen asks it (BillingPreferences). */
public final class PurchaseState {

    private PurchaseState() {
    }

    /** Whether pro is bought. */
    public static boolean checkPurchaseState() {
        return BillingPreferences.checkPurchaseState();
    }

    /** Whether ads may be shown (no pro, no ad-free purchase). */
    public static boolean canShowAds() {
        return BillingPreferences.canShowAds();
    }
}
