package unnamed;

import android.app.Activity;

/** Runs when an edit page's enter transitions end: its top view is hidden and its bottom view shown. */
public final class TransitionEndHandler implements Runnable {
    public final BasePhotoEditFragment fragment;
    public final int kind;

    public TransitionEndHandler(BasePhotoEditFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void run() {
        Activity activity = fragment.x();
        if (activity == null) {
            return;
        }
        ViewUtils.setVisible(activity.findViewById(fragment.getTopViewId()), false);
        ViewUtils.setVisible(activity.findViewById(fragment.getBottomViewId()), true);
    }
}
