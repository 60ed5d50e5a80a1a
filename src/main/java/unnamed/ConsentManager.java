package unnamed;

/**
 * Holds the ad-consent form once one has been loaded ({@link #dialog}) and the step to run when
 * consent is settled ({@link #callback}): the start screen shows the form, or goes on at once
 * when there is none.
 */
public final class ConsentManager {

    /** Runs once the consent question is settled. */
    public interface Callback {
        void onComplete();
    }

    private static ConsentManager instance;

    public ConsentDialog dialog;
    public Callback callback;

    private ConsentManager() {
    }

    public static synchronized ConsentManager getInstance() {
        if (instance == null) {
            instance = new ConsentManager();
        }
        return instance;
    }

    /** The consent session whose settled answer the analytics steps wait for. */
    public ConsentSession session = new ConsentSession();

    /** Throws when the consent session has not been made yet. */
    public static void checkState(ConsentSession session) {
        if (session == null) {
            throw new IllegalStateException("Consent session not created");
        }
    }
}
