package unnamed;

/** Consent changes of the user. */
public final class ConsentApi {

    private ConsentApi() {
    }

    /** Told when the user grants or withdraws consent. */
    public interface ConsentListener {
        void onConsentChanged(boolean granted);
    }
}
