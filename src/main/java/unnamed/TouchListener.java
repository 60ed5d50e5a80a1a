/*
 * Drives the gender page's compare button. While the button is held the preview image is switched
 * with setMode(true), and release or cancel switches it back with setMode(false). Before the
 * binding exists the touch is not consumed.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import melvorio.photoeditor.cartoon.ui.activity.gender.AiGenderEditActivity;

/** Missing class, written from its caller: pressing the gender page's compare button shows the original photo, releasing it the result. */
public final class TouchListener implements View.OnTouchListener {
    public final AiGenderEditActivity activity;

    public TouchListener(AiGenderEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        AiGenderEditBinding binding = this.activity.binding;
        if (binding == null) {
            return false;
        }
        // Down, up and cancel are consumed and keep the button's pressed look in step. Other
        // actions, such as moves, return false.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                view.setPressed(true);
                binding.previewImage.setMode(true);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                view.setPressed(false);
                binding.previewImage.setMode(false);
                return true;
            default:
                return false;
        }
    }
}
