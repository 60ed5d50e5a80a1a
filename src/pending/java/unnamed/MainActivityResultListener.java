/*
 * Listens for install-state updates for MainActivity; when the status code is 11 it logs an
 * analytics event and shows the activity's ad presenter if one is set.
 */
package unnamed;

import melvorio.photoeditor.cartoon.ui.activity.main.MainActivity;

public final class MainActivityResultListener implements InstallStateCallback {
    public final MainActivity activity;

    public MainActivityResultListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onStateUpdate(InstallStateValue installState) {
        String str = MainActivity.TAG;
        StringDecoder.decode("", "");
        if (installState.getInstallStatus() == 11) {
            FirebaseEventLogger.logActionWithLabel(this.activity, AnalyticsEvent.UPDATE_INSTALLED, StringDecoder.decode("", ""));
            AdPresenter adPresenter = this.activity.adPresenter;
            // The presenter may be unset, in which case only the event is logged.
            if (adPresenter != null) {
                adPresenter.show();
            }
        }
    }
}
