package unnamed;

import static org.junit.Assert.assertEquals;

import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The touch tracker a gesture detector extends (no class of the app extends it yet, so the test does, and
 * keeps the gesture's first event as such a detector would): pressures of two events in a row.
 */
@RunWith(RobolectricTestRunner.class)
public class MultiTouchTrackerTest {

    private static MotionEvent touch(int action, long time, float pressure) {
        return MotionEvent.obtain(0, time, action, 10f, 20f, pressure, 1f, 0, 1f, 1f, 0, 0);
    }

    @Test
    public void theSecondEventReadsThePressureOfTheFirst() {
        MultiTouchTracker tracker = new MultiTouchTracker() {
        };
        tracker.initialEvent = touch(MotionEvent.ACTION_DOWN, 0, 0.2f);
        tracker.processEvent(touch(MotionEvent.ACTION_DOWN, 0, 0.2f));
        tracker.processEvent(touch(MotionEvent.ACTION_MOVE, 10, 0.8f));

        assertEquals(0.2f, tracker.previousPressure, 0.001f);
        assertEquals(0.8f, tracker.pressure, 0.001f);
    }
}
