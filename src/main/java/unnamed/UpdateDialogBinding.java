/*
 * Keeps the update dialog's frame root, its button and its title text as final fields set by the
 * constructor; getRoot returns the frame.
 */
package unnamed;

import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

/** View binding of the update dialog (R.layout.df). */
public final class UpdateDialogBinding {

    public final FrameLayout rootView;
    public final Button button;
    public final TextView title;

    public UpdateDialogBinding(FrameLayout rootView, Button button, TextView title) {
        this.rootView = rootView;
        this.button = button;
        this.title = title;
    }

    public FrameLayout getRoot() {
        return rootView;
    }
}
