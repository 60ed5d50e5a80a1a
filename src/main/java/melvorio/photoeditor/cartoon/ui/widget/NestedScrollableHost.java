/*
 * Lets a scrollable first child inside a ViewPager2 take touch gestures before the pager does. On
 * touch down, if the child can scroll either way along the pager's axis, the host asks its
 * ancestors not to intercept. On each move past the touch slop it decides again. A gesture that is
 * mostly across the pager's axis lets the ancestors intercept. A gesture along the axis stays with
 * the child while the child can scroll that way; otherwise the disallowIntercept flag decides. The
 * host itself never intercepts beyond what FrameLayout does.
 */
package melvorio.photoeditor.cartoon.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;

public final class NestedScrollableHost extends FrameLayout {
    public boolean disallowIntercept;

    public float initialY;

    public final int touchSlop;

    public float initialX;

    /**
     * Only the first child is consulted; with no children every scroll check returns false.
     */
    private final View getChild() {
        if (getChildCount() > 0) {
            return getChildAt(0);
        }
        return null;
    }

    // Walks up the view hierarchy to the nearest ViewPager2
    private final ViewPager2 getParentViewPager() {
        // Starts from the direct parent and walks up the hierarchy until it reaches a ViewPager2
        // or runs out of View parents.
        View view;
        ViewParent parent = getParent();
        if (parent instanceof View) {
            view = (View) parent;
        } else {
            view = null;
        }
        while (view != null && !(view instanceof ViewPager2)) {
            ViewParent parent2 = view.getParent();
            if (parent2 instanceof View) {
                view = (View) parent2;
            } else {
                view = null;
            }
        }
        if (view instanceof ViewPager2) {
            return (ViewPager2) view;
        }
        return null;
    }

    public final boolean canScrollInDirection(float delta, int orientation) {
        // A positive delta (finger moving right or down) checks whether the content can scroll
        // toward the negative side. For example, delta 30 gives direction -1, and a zero delta
        // gives 0.
        int direction = -((int) Math.signum(delta));
        // Orientation 0 is ViewPager2's horizontal axis and 1 its vertical axis; any other value
        // throws.
        if (orientation == 0) {
            View child = getChild();
            if (child != null) {
                return child.canScrollHorizontally(direction);
            }
            return false;
        }
        if (orientation == 1) {
            View child2 = getChild();
            if (child2 != null) {
                return child2.canScrollVertically(direction);
            }
            return false;
        }
        throw new IllegalArgumentException();
    }

    public final boolean getDisallowIntercept() {
        return this.disallowIntercept;
    }

    public final void setDisallowIntercept(boolean disallowIntercept) {
        this.disallowIntercept = disallowIntercept;
    }

    @Override // android.widget.FrameLayout, android.view.ViewGroup
    public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        int orientation;
        ViewPager2 parentViewPager = getParentViewPager();
        // Without a pager ancestor, or when the child cannot scroll along the pager's axis, events
        // follow the default FrameLayout path.
        if (parentViewPager != null && (canScrollInDirection(-1.0f, (orientation = parentViewPager.getOrientation())) || canScrollInDirection(1.0f, orientation))) {
            if (motionEvent.getAction() == 0) {
                this.initialX = motionEvent.getX();
                this.initialY = motionEvent.getY();
                // The child keeps the gesture at first, until a move past the slop decides who
                // owns it.
                getParent().requestDisallowInterceptTouchEvent(true);
            } else if (motionEvent.getAction() == 2) {
                float dx = motionEvent.getX() - this.initialX;
                float dy = motionEvent.getY() - this.initialY;
                boolean isHorizontal = orientation == 0;
                // Movement along the pager's axis counts half. For example, in a horizontal pager
                // dx 40 and dy 10 give 20 against 10, which counts as along the axis.
                float scaledDx = Math.abs(dx) * (isHorizontal ? 0.5f : 1.0f);
                float scaledDy = Math.abs(dy) * (isHorizontal ? 1.0f : 0.5f);
                if (scaledDx > this.touchSlop || scaledDy > this.touchSlop) {
                    // True when the movement is mostly across the pager's axis; the ancestors may
                    // then intercept.
                    if (isHorizontal == (scaledDy > scaledDx)) {
                        getParent().requestDisallowInterceptTouchEvent(false);
                    } else if (canScrollInDirection(isHorizontal ? dx : dy, orientation)) {
                        // The child can still scroll in the finger's direction, so the ancestors
                        // are kept out.
                        getParent().requestDisallowInterceptTouchEvent(true);
                    } else {
                        getParent().requestDisallowInterceptTouchEvent(this.disallowIntercept);
                    }
                }
            }
            return super.onInterceptTouchEvent(motionEvent);
        }
        return super.onInterceptTouchEvent(motionEvent);
    }

    public NestedScrollableHost(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }
}
