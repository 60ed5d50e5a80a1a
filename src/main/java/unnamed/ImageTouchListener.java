/*
 * Switches the activity's image view between two display modes while the button is held.
 * ACTION_DOWN marks the button pressed and sets mode true. ACTION_UP or ACTION_CANCEL clear the
 * pressed state and set mode false.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import melvorio.photoeditor.cartoon.ui.activity.beauty.AiBeautyEditActivity;
import melvorio.photoeditor.cartoon.ui.widget.GradualInteractiveImageView;

/** The beauty page's compare button: while it is held the photo before the beauty shows, on release the result again. */
public final class ImageTouchListener implements View.OnTouchListener {
    public final AiBeautyEditActivity activity;

    public ImageTouchListener(AiBeautyEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        BeautyEditViewModel binding = this.activity.binding;
        // When the activity has no binding, it returns false so the touch is not consumed and
        // nothing is toggled.
        if (binding == null) {
            return false;
        }
        GradualInteractiveImageView image = (GradualInteractiveImageView) binding.imageView;
        switch (event.getActionMasked()) {
            // Returning true on DOWN keeps the rest of the gesture coming to this listener until
            // UP or CANCEL.
            case MotionEvent.ACTION_DOWN:
                view.setPressed(true);
                image.setMode(true);
                return true;
            case MotionEvent.ACTION_UP:
            // CANCEL shares the UP path, so a gesture taken over by a parent still restores the
            // image rather than leaving it in the held mode.
            case MotionEvent.ACTION_CANCEL:
                view.setPressed(false);
                image.setMode(false);
                return true;
            default:
                return true;
        }
    }
}
