package unnamed;

public final class DelayedRunnable implements Runnable {
    public final FirebaseAnalyticsBridge owner;
    public final long startTime;
    public final long timeout;

    public DelayedRunnable(FirebaseAnalyticsBridge firebaseAnalyticsBridge, long j, long j2) {
        this.owner = firebaseAnalyticsBridge;
        this.startTime = j;
        this.timeout = j2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ConsentManager consentManager = (ConsentManager) ((ConsentManagerHolder) this.owner.holder).manager;
        ConsentSession consentSession = consentManager.session;
        ConsentManager.checkState(consentSession);
        consentSession.whenReady(new DelayedAction(this, 3));
    }
}
