/*
 * Turns a single tap on the edit display view into a call to that view's click listener, which is
 * read fresh on each tap.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import melvorio.photoeditor.cartoon.ui.widget.EditDisplayView;

public final class SingleTapListener extends GestureDetector.SimpleOnGestureListener {

    public final EditDisplayView editDisplayView;

    public SingleTapListener(EditDisplayView editDisplayView) {
        this.editDisplayView = editDisplayView;
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent ev) {
        View.OnClickListener mOnClickListener = this.editDisplayView.getMOnClickListener();
        if (mOnClickListener != null) {
            mOnClickListener.onClick(this.editDisplayView);
            return true;
        }
        // Reports the tap as handled even when no listener is set.
        return true;
    }
}
