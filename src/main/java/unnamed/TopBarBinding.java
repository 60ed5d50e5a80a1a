/*
 * Binds the AI video page's top bar. bind looks up the title by id inside the given root and wraps
 * both views. The root passed in must itself be the ConstraintLayout, because it is cast without a
 * check.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;

/** View binding of the AI video page's top bar: its layout and the title in it. */
public final class TopBarBinding {
    public final ConstraintLayout rootLayout;
    public final View titleView;

    public TopBarBinding(ConstraintLayout rootLayout, View titleView) {
        this.rootLayout = rootLayout;
        this.titleView = titleView;
    }

    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }

    public static TopBarBinding bind(View rootView) {
        View titleView = rootView.findViewById(R.id.top_bar_title);
        // A layout without the title fails at once with a NullPointerException that names the
        // missing id's resource name, so no binding with a null field is ever returned.
        if (titleView == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.top_bar_title)));
        }
        return new TopBarBinding((ConstraintLayout) rootView, titleView);
    }
}
