package unnamed;

import android.graphics.RectF;

import melvorio.photoeditor.cartoon.ui.widget.EditDisplayView;

/** Keeps the display view it checks and the rectangle its snap-back bounds are worked out in. */
public final class BoundsHelper {
    public final EditDisplayView view;
    public final RectF rect = new RectF();

    public BoundsHelper(EditDisplayView view) {
        this.view = view;
    }
}
