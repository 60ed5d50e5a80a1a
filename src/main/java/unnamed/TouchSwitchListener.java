/*
 * Touch listener that turns the fragment's compare view on or off from raw MotionEvent action
 * codes.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

public final class TouchSwitchListener implements View.OnTouchListener {

    public final ImageAdjustFragment fragment;

    public TouchSwitchListener(ImageAdjustFragment fragment) {
        this.fragment = fragment;
    }

    // Shows the comparison while the finger is down, hides it on release or cancel.
    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        String tag = ImageAdjustFragment.TAG;
        switch(event.getAction()) {
            // 0 is ACTION_DOWN; returning true consumes the gesture, so the later events of that
            // gesture reach this listener.
            case 0:
                this.fragment.setShowCompare(true);
                return true;
            case 1:
            // 1 and 3 are ACTION_UP and ACTION_CANCEL, so a cancelled gesture also turns the
            // compare view off.
            case 3:
                this.fragment.setShowCompare(false);
                return true;
            // Moves and other actions are left unconsumed.
            default:
                return false;
        }
    }

}
