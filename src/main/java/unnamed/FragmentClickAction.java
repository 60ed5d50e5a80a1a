package unnamed;

import android.view.View;

/** A click on a page's view, by kind: 1, the preview page's picture, takes the preview page off. */
public final class FragmentClickAction implements View.OnClickListener {
    public final Object fragment;
    public final int kind;

    public FragmentClickAction(Object fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        if (kind == 1) {
            ((DisplayPreviewFragment) fragment).openPage();
        }
    }
}
