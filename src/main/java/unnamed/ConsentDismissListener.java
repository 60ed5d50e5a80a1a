package unnamed;

import android.content.Context;

/** Called when the consent form closes: consent is settled, so the manager's next step runs. */
public final class ConsentDismissListener {
    private final ConsentManager manager;
    private final Context context;

    public ConsentDismissListener(ConsentManager manager, Context context) {
        this.manager = manager;
        this.context = context;
    }

    public void onConsentFormDismissed(String error) {
        if (error != null) {
            Logger2.b("ConsentManager", "consent form: " + error);
        }
        if (manager.callback != null) {
            manager.callback.onComplete();
        }
    }
}
