/*
 * Holds the plain edit page's root layout and its photo display view. Both are final and set once
 * by the constructor, and getRoot returns that root layout.
 */
package unnamed;

import android.view.View;
import melvorio.photoeditor.cartoon.ui.widget.EditDisplayView;
import androidx.constraintlayout.widget.ConstraintLayout;

/** View binding of the plain edit page: the photo display. */
public final class EditBinding {
    public final ConstraintLayout root;
    public final EditDisplayView editDisplayView;

    public EditBinding(ConstraintLayout root, EditDisplayView editDisplayView) {
        this.root = root;
        this.editDisplayView = editDisplayView;
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
