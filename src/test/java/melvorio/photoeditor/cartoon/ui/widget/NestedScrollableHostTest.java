/*
 * Tests a wrapper placed inside a ViewPager2 page that decides, while a finger drags, whether its
 * parent may intercept touches. A recording parent keeps every requestDisallowInterceptTouchEvent
 * call it receives, and the test feeds events straight to the host's onInterceptTouchEvent and
 * compares the recorded list.
 */
package melvorio.photoeditor.cartoon.ui.widget;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NestedScrollableHostTest {

    /** The host's parent: remembers what the host asks of it. */
    static final class RecordingParent extends FrameLayout {
        final List<Boolean> requests = new ArrayList<>();

        RecordingParent(Context context) {
            super(context);
        }

        @Override
        public void requestDisallowInterceptTouchEvent(boolean disallow) {
            requests.add(disallow);
        }
    }

    /**
     * Builds pager list, recording parent, host and one child whose canScrollHorizontally answers
     * childScrolls for either direction; the parent is returned so tests can read its requests,
     * and the host is its child 0.
     */
    private static RecordingParent hostIn(boolean childScrolls) {
        Context context = RuntimeEnvironment.getApplication();
        ViewPager2 pager = new ViewPager2(context);
        RecordingParent parent = new RecordingParent(context);
        ((android.view.ViewGroup) pager.getChildAt(0)).addView(parent); // the pager's own list holds its pages
        NestedScrollableHost host = new NestedScrollableHost(context, null);
        parent.addView(host);
        host.addView(new View(context) {
            @Override
            public boolean canScrollHorizontally(int direction) {
                return childScrolls;
            }
        });
        return parent;
    }

    /**
     * Events go to the host's intercept step only, not to its children.
     */
    private static void intercept(RecordingParent parent, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        NestedScrollableHost host = (NestedScrollableHost) parent.getChildAt(0);
        host.onInterceptTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    @Test
    public void aSideScrollingChildKeepsSideDragsAndHandsUpDownDragsToThePager() {
        RecordingParent parent = hostIn(true);
        // Four events give three requests; the last move, 2 across and 120 down from the down
        // point, is the one expected to release the parent with false so the pager can take the
        // drag.
        intercept(parent, MotionEvent.ACTION_DOWN, 100, 100);
        intercept(parent, MotionEvent.ACTION_MOVE, 100.5f, 100.5f); // within the touch slop
        intercept(parent, MotionEvent.ACTION_MOVE, 40, 104);        // sideways: the child scrolls
        intercept(parent, MotionEvent.ACTION_MOVE, 102, 220);       // mostly downwards
        assertEquals(List.of(true, true, false), parent.requests);

        // A child that cannot scroll sideways gets no requests at all, not even on ACTION_DOWN.
        RecordingParent still = hostIn(false);
        intercept(still, MotionEvent.ACTION_DOWN, 100, 100);
        intercept(still, MotionEvent.ACTION_MOVE, 40, 104);
        assertEquals(List.of(), still.requests);
    }
}
