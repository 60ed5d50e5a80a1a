/*
 * Touch listener that shows the fragment's display view when a press starts and hides it when the
 * press ends or is cancelled, but only while the fragment has no visible layout. It consumes down,
 * up and cancel events and lets other actions, such as moves, pass through.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

public final class PhotoTouchListener implements View.OnTouchListener {
    public final ImageNeonFragment owner;

    public PhotoTouchListener(ImageNeonFragment imageNeonFragment) {
        this.owner = imageNeonFragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        String tag = ImageNeonFragment.TAG;
        Intrinsics.checkNotNullParameter(motionEvent, StringDecoder.decode("", ""));
        int action = motionEvent.getAction();
        ImageNeonFragment imageNeonFragment = this.owner;
        // Action codes: 0 is ACTION_DOWN, 1 is ACTION_UP and 3 is ACTION_CANCEL.
        if (action != 0) {
            boolean z = true;
            if (action != 1 && action != 3) {
                z = false;
            } else if (!imageNeonFragment.hasVisibleLayout()) {
                imageNeonFragment.hideDisplayView();
            }
            // False only for actions other than up and cancel, so those events reach other
            // handlers.
            return z;
        } else if (!imageNeonFragment.hasVisibleLayout()) {
            imageNeonFragment.showDisplayView();
            return true;
        } else {
            return true;
        }
    }
}
