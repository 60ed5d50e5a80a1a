package unnamed;

import melvorio.photoeditor.cartoon.ui.activity.PortraitResultActivity;

/**
 * The portrait result page's answer to its rate-us dialog (shown after a save where the store's
 * review flow is not offered): the page that asked, for the dialog to act on.
 */
public final class ActivityCallback implements Listener {
    public final PortraitResultActivity activity;

    public ActivityCallback(PortraitResultActivity activity) {
        this.activity = activity;
    }

    /** The user agreed to rate: the store's review flow starts over the page. */
    @Override
    public void onConfirm() {
        if (!activity.isFinishing()) {
            PromptHelper.show(activity);
        }
    }
}
