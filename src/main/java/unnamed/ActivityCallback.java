package unnamed;

import kotlin.Unit;

import melvorio.photoeditor.cartoon.ui.activity.PortraitResultActivity;

/**
 * The portrait result page's answer to its rate-us dialog (shown after a save where the store's
 * review flow is not offered): the page that asked, for the dialog to act on.
 */
public final class ActivityCallback implements Listener, Function0 {
    public final PortraitResultActivity activity;

    public ActivityCallback(PortraitResultActivity activity) {
        this.activity = activity;
        this.task = null;
        this.mode = 0;
    }

    /** The user agreed to rate: the store's review flow where it is offered, else the app's own rating page. */
    @Override
    public void onConfirm() {
        if (!activity.isFinishing()) {
            if (PromptHelper.isAvailable(activity)) {
                PromptHelper.show(activity);
            } else {
                FragmentNavigator.navigate(activity);
            }
        }
    }

    /** The follow-up a page runs once its permission is granted (mode: which page asked). */
    public final Function0 task;
    public final int mode;

    public ActivityCallback(Function0 task, int mode) {
        this.activity = null;
        this.task = task;
        this.mode = mode;
    }

    /** Runs the follow-up. */
    @Override
    public final Object invoke() {
        task.invoke();
        return Unit.INSTANCE;
    }
}
