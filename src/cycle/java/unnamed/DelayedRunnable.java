package unnamed;

public final class DelayedRunnable implements Runnable {
    public final FirebaseAnalyticsBridge owner;
    public final long startTime;
    public final long timeout;

    public DelayedRunnable(FirebaseAnalyticsBridge firebaseAnalyticsBridge, long j, long j2) {
        this.owner = firebaseAnalyticsBridge;
        this.startTime = j;
        this.timeout = j2;
        this.editLayout = null;
    }

    /** The edit layout whose filter surface goes once the adjust page has closed (kind 2). */
    public final melvorio.photoeditor.cartoon.ui.widget.EditLayoutNewView editLayout;

    public DelayedRunnable(melvorio.photoeditor.cartoon.ui.widget.EditLayoutNewView editLayout, int kind) {
        this.owner = null;
        this.startTime = 0L;
        this.timeout = 0L;
        this.editLayout = editLayout;
    }

    @Override // java.lang.Runnable
    public final void run() {
        if (editLayout != null) {
            android.view.ViewGroup overlay = editLayout.overlayContainer;
            if (overlay != null) {
                overlay.removeAllViews();
            }
            editLayout.filterView = null;
            return;
        }
        ConsentManager consentManager = (ConsentManager) ((ConsentManagerHolder) this.owner.holder).manager;
        ConsentSession consentSession = consentManager.session;
        ConsentManager.checkState(consentSession);
        consentSession.whenReady(new DelayedAction(this, 3));
    }
}
