package unnamed;

import android.view.MotionEvent;
import android.view.View;

/** The progress panel of the cartoon panel takes the touches that land on it while a style is made. */
public final class ProgressTouchListener implements View.OnTouchListener {
    public final AiCartoonFragment fragment;
    public final int kind;

    public ProgressTouchListener(AiCartoonFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return true;
    }
}
