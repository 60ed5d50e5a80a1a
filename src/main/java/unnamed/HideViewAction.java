package unnamed;

import android.view.View;

/** After a bar has slid out: it is hidden and put back in place. */
public final class HideViewAction implements Runnable {
    public final View view;
    public final int kind;

    public HideViewAction(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (view != null) {
            view.setVisibility(View.GONE);
            view.setTranslationY(0.0f);
        }
    }
}
