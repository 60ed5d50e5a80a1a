/*
 * Keeps the preview in its other mode only while the button is held, and reports down, up and
 * cancel as handled.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import melvorio.photoeditor.cartoon.ui.activity.age.AiAgeEditActivity;

/** Missing class, written from its caller: pressing the compare button shows the original photo, releasing it the result. */
public final class AiAgeCompareTouchListener implements View.OnTouchListener {
    public final AiAgeEditActivity activity;
    public final int kind;

    public AiAgeCompareTouchListener(AiAgeEditActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        AiAgeEditBinding binding = this.activity.binding;
        // Returning false before the binding exists leaves the touch unhandled, so the rest of
        // that gesture is not delivered here.
        if (binding == null) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                view.setPressed(true);
                binding.previewImage.setMode(true);
                return true;
            case MotionEvent.ACTION_UP:
            // Cancel restores the result as well; otherwise a gesture taken over by a parent would
            // leave the original showing.
            case MotionEvent.ACTION_CANCEL:
                view.setPressed(false);
                binding.previewImage.setMode(false);
                return true;
            default:
                return false;
        }
    }
}
