package unnamed;

/*
 * STAND-IN for the ad-consent session of the consent SDK (no consent server can be reached): the
 * consent question counts as settled at once, with nothing consented to (ads stay non-personalized,
 * and no paid choice is ever granted). Steps waiting for it run at once.
 */
public final class ConsentSession {

    /** Whether the user consented to personalized ads: never, in this stand-in. */
    public final boolean consented = false;

    /** Runs the step once the consent question is settled (at once here). */
    public void whenReady(Runnable step) {
        if (step != null) {
            step.run();
        }
    }
}
