package unnamed;

import android.app.Activity;

/*
 * STAND-IN for the ad-consent form of Google's User Messaging Platform (not served on Maven
 * Central; it needs the Play consent servers). No form can be loaded here, so showing one reports
 * at once that it was closed with the error "no consent form available".
 */
public final class ConsentDialog {

    public void show(Activity activity, ConsentDismissListener listener) {
        listener.onConsentFormDismissed("no consent form available");
    }
}
