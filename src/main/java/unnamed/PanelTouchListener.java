package unnamed;

import android.view.MotionEvent;
import android.view.View;

/** The tool panel of the edit page takes the touches that land on it, so they do not reach the photo below. */
public final class PanelTouchListener implements View.OnTouchListener {
    public final EditFragment fragment;

    public PanelTouchListener(EditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return true;
    }
}
