/*
 * Closes the unlock fragment on the first touch it receives. It clears the static listeners of
 * both ad managers, removes every pending callback and message on the fragment's handler, and then
 * dismisses. Returning true consumes the event.
 */
package unnamed;

import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;

public final class TouchDismissListener implements View.OnTouchListener {

    public final UnlockWaterFragment fragment;

    public TouchDismissListener(UnlockWaterFragment unlockWaterFragment) {
        this.fragment = unlockWaterFragment;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        String str = UnlockWaterFragment.FRAGMENT_TAG;
        UnlockWaterFragment unlockWaterFragment = this.fragment;
        // These listeners are static, so they would keep pointing at this fragment after dismissal
        // unless they are cleared here.
        RewardAdManager.listener = null;
        FullAdManager.listener = null;
        Handler handler = unlockWaterFragment.uiHandler;
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        unlockWaterFragment.dismissSafely();
        return true;
    }
}
