/*
 * Turns a press or drag on a source view into touches forwarded to a popup's list. While not
 * forwarding, onTouch watches for a drag out of the view's bounds or a held press timed by delayed
 * runnables; when either happens and the subclass's onForwardPress agrees, the source view
 * receives a cancel and forwarding starts. While forwarding, each event is mapped into the list
 * view's coordinates and handed to it until an up or cancel, or until the list refuses it.
 * Subclasses supply the popup and decide through onForwardPress whether to start.
 */
package unnamed;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;

public abstract class ForwardingTouchListener implements View.OnTouchListener, View.OnAttachStateChangeListener {

    /**
     * Scaled slop in pixels added around the view's bounds before a move counts as leaving it.
     */
    public final float touchSlop;

    /**
     * True while events go to the popup's list instead of the source view.
     */
    public boolean forwarding;

    public final View view;

    /**
     * Pointer from the last down event, -1 after detach; moves and forwarded events follow this
     * pointer only.
     */
    public int activePointerId;

    /**
     * Reused for both screen-location lookups in onTouchObserved.
     */
    public final int[] locationBuffer = new int[2];

    public DisallowInterceptRunnable pendingLongPress;
    public final int tapTimeout;
    public LongPressRunnable pendingDisallow;
    /**
     * (long-press timeout + tap timeout) / 2 from ViewConfiguration; e.g. 500 and 100 give 300 ms.
     */
    public final int longPressTimeout;

    public final class DisallowInterceptRunnable implements Runnable {
        @Override
        public final void run() {
            // Posted as pendingLongPress, so ancestors stop intercepting the gesture once the tap
            // timeout has passed.
            ViewParent parent = view.getParent();
            if (parent != null) {
                parent.requestDisallowInterceptTouchEvent(true);
            }
        }
    }

    public final class LongPressRunnable implements Runnable {
        @Override
        public final void run() {
            // Removes both pending runnables first so neither fires again for this press.
            cancelCallbacks();
            View view2 = view;
            if (view2.isEnabled() && !view2.isLongClickable() && onForwardPress()) {
                view2.getParent().requestDisallowInterceptTouchEvent(true);
                long uptimeMillis = SystemClock.uptimeMillis();
                // Action 3 is ACTION_CANCEL; sending it ends the press the source view was
                // tracking.
                MotionEvent obtain = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0);
                view2.onTouchEvent(obtain);
                obtain.recycle();
                forwarding = true;
            }
        }
    }

    public ForwardingTouchListener(View view) {
        this.view = view;
        view.setLongClickable(true);
        view.addOnAttachStateChangeListener(this);
        this.touchSlop = ViewConfiguration.get(view.getContext()).getScaledTouchSlop();
        int tapTimeout = ViewConfiguration.getTapTimeout();
        this.tapTimeout = tapTimeout;
        this.longPressTimeout = (ViewConfiguration.getLongPressTimeout() + tapTimeout) / 2;
    }

    public final void cancelCallbacks() {
        LongPressRunnable runnable = pendingDisallow;
        View view2 = view;
        if (runnable != null) {
            view2.removeCallbacks(runnable);
        }
        DisallowInterceptRunnable runnable2 = pendingLongPress;
        if (runnable2 != null) {
            view2.removeCallbacks(runnable2);
        }
    }

    public abstract ShowablePopup getPopup();

    public abstract boolean onForwardPress();

    /**
     * Returns true in this form, so in onTouch forwarding only continues while onTouchObserved
     * accepts events; an override that returns false keeps forwarding on.
     */
    public boolean dismissPopup() {
        ShowablePopup popup = this.getPopup();
        if (popup != null && popup.isShowing()) {
            popup.dismiss();
        }
        return true;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // prev also makes the method consume the event on which forwarding ends, through handled
        // || prev.
        boolean prev = this.forwarding;
        View view2 = this.view;
        boolean handled;
        if (prev) {
            handled = this.onTouchObserved(event) || !this.dismissPopup();
        } else {
            // Starting needs both a trigger from onTouchForwarded and the subclass's consent.
            handled = this.onTouchForwarded(event) && this.onForwardPress();
            if (handled) {
                // Cancel the touch sequence the source view has seen so far
                long uptimeMillis = SystemClock.uptimeMillis();
                MotionEvent obtain = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0);
                view2.onTouchEvent(obtain);
                obtain.recycle();
            }
        }
        this.forwarding = handled;
        return handled || prev;
    }

    @Override
    public final void onViewAttachedToWindow(View arg0) {
    }

    @Override
    public final void onViewDetachedFromWindow(View v) {
        // Resetting here keeps a gesture cut off by detaching from leaving forwarding on for the
        // next attach.
        this.forwarding = false;
        this.activePointerId = -1;
        DisallowInterceptRunnable runnable = this.pendingLongPress;
        if (runnable != null) {
            this.view.removeCallbacks(runnable);
        }
    }

    /**
     * Returns true only for a move that leaves the view's bounds plus slop; down, up and cancel
     * only schedule or clear the runnables, and a disabled view never triggers.
     */
    private boolean onTouchForwarded(MotionEvent event) {
        boolean result;
        View view2 = this.view;
        if (!view2.isEnabled()) {
            result = false;
        } else {
            switch (event.getActionMasked()) {
                case 0:
                    // Action 0 is ACTION_DOWN; the runnables are created once and reposted for
                    // each press.
                    this.activePointerId = event.getPointerId(0);
                    if (this.pendingLongPress == null) {
                        this.pendingLongPress = new DisallowInterceptRunnable();
                    }
                    view2.postDelayed(pendingLongPress, (long) this.tapTimeout);
                    if (this.pendingDisallow == null) {
                        this.pendingDisallow = new LongPressRunnable();
                    }
                    view2.postDelayed(pendingDisallow, (long) this.longPressTimeout);
                    break;
                case 1:
                // Up (1) or cancel (3) ends the press before either runnable fires.
                case 3:
                    this.cancelCallbacks();
                    break;
                case 2:
                    int pointerId = this.activePointerId;
                    // A negative index means the tracked pointer is not in this event, so the move
                    // is ignored.
                    int pointerIndex = event.findPointerIndex(pointerId);
                    if (pointerIndex >= 0) {
                        float x = event.getX(pointerIndex);
                        float y = event.getY(pointerIndex);
                        float slop = this.touchSlop;
                        // Still inside the view bounds extended by the touch slop
                        if (!(x < -slop) && !(y < -slop) && (x < (float) (view2.getRight() - view2.getLeft()) + slop)
                                && (y < (float) (view2.getBottom() - view2.getTop()) + slop)) {
                        } else {
                            // Example: width 200 and slop 8 trigger for x at or beyond 208, or
                            // below -8.
                            this.cancelCallbacks();
                            view2.getParent().requestDisallowInterceptTouchEvent(true);
                            return true;
                        }
                    }
                    break;
                default:
                    break;
            }
            result = false;
        }
        return result;
    }

    /**
     * Returns true while the popup's list accepts events; an up or cancel always returns false so
     * forwarding stops after it, and a missing or hidden popup or list stops it at once.
     */
    private boolean onTouchObserved(MotionEvent event) {
        boolean result;
        ShowablePopup popup = getPopup();
        if (popup == null || !popup.isShowing()) {
            result = false;
        } else {
            ForwardingListView listView = popup.getListView();
            if (listView != null && listView.isShown()) {
                // A history-free copy is shifted and recycled, leaving the original event
                // untouched.
                MotionEvent forwardedEvent = MotionEvent.obtainNoHistory(event);
                View view3 = this.view;
                int[] buffer = this.locationBuffer;
                // Translate the event from source view coordinates to list view coordinates
                view3.getLocationOnScreen(buffer);
                forwardedEvent.offsetLocation((float) buffer[0], (float) buffer[1]);
                listView.getLocationOnScreen(buffer);
                // Example: source at screen (100, 400), list at (80, 450); a touch at (10, 5)
                // becomes (110, 405), then (30, -45) in the list.
                forwardedEvent.offsetLocation(-((float) buffer[0]), -((float) buffer[1]));
                int pointerId = this.activePointerId;
                boolean forwarded = listView.onForwardedEvent(forwardedEvent, pointerId);
                forwardedEvent.recycle();
                int actionMasked = event.getActionMasked();
                if (forwarded && actionMasked != 1 && actionMasked != 3) {
                    result = true;
                } else {
                    result = false;
                }
            } else {
                result = false;
            }
        }
        return result;
    }
}
