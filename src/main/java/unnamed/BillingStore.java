package unnamed;

/** Holds the app's billing store (the purchase values BillingPreferences keeps). */
public final class BillingStore {

    public static final BillingPreferences preferences = BillingPreferences.INSTANCE;

    private BillingStore() {
    }
}
