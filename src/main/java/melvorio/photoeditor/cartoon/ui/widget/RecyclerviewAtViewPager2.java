/*
 * Lets a RecyclerView nested in a swiping parent keep vertical gestures. It claims the touch
 * stream on touch-down, and on each move it hands the stream to the parent only when the drag from
 * the down point is more horizontal than vertical.
 */
package melvorio.photoeditor.cartoon.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import unnamed.StringDecoder;

public final class RecyclerviewAtViewPager2 extends RecyclerView {
    public int downX;
    public int downY;

    public RecyclerviewAtViewPager2(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        StringDecoder.decode("", "");
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        switch(action) {
        case 0:
            this.downX = (int)ev.getX();
            this.downY = (int)ev.getY();
            // Claiming on ACTION_DOWN stops the parent from taking the gesture before any movement
            // is known.
            this.getParent().requestDisallowInterceptTouchEvent(true);
            break;
        case 1:
            // Up and cancel release the claim, so the next gesture starts with the parent free to
            // intercept.
            this.getParent().requestDisallowInterceptTouchEvent(false);
            break;
        case 2:
            int moveX = (int)ev.getX();
            int moveY = (int)ev.getY();
            // Example: a move 30 px across and 10 px down gives 30 > 10, so the parent may
            // intercept. Equal distances keep the gesture here.
            int disX = Math.abs(moveX - this.downX);
            int disY = Math.abs(moveY - this.downY);
            // Let the parent pager take horizontal drags, keep vertical ones here
            if (disX > disY) {
                this.getParent().requestDisallowInterceptTouchEvent(false);
            } else {
                this.getParent().requestDisallowInterceptTouchEvent(true);
            }
            break;
        case 3:
            this.getParent().requestDisallowInterceptTouchEvent(false);
        }

        return super.dispatchTouchEvent(ev);
    }
}
