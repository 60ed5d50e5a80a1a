package unnamed;

import android.view.View;

import java.lang.ref.WeakReference;

/** The running property animator of one view (see {@link ViewAnimators}). */
public final class ViewAnimatorWrapper {
    public final WeakReference<View> view;

    public ViewAnimatorWrapper(View view) {
        this.view = new WeakReference<>(view);
    }
}
