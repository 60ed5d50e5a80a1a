package unnamed;

import melvorio.photoeditor.cartoon.ui.activity.main.MainActivity;

/** Follows the home screen's update download; once it is installed or has failed, stops listening. */
public final class InstallStateListener implements Ad.StateListener {
    public static final int INSTALLED = 4;
    public static final int FAILED = 5;

    public final MainActivity activity;

    public InstallStateListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onStateUpdate(int installStatus) {
        if ((installStatus == INSTALLED || installStatus == FAILED) && activity.loadedAd != null) {
            activity.loadedAd.removeListener(this);
        }
    }
}
