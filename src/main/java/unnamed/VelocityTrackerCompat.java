/*
 * Keeps per-tracker state in a synchronized WeakHashMap, so an entry disappears once its
 * VelocityTracker is garbage collected, and offers static helpers that call VelocityTracker's axis
 * methods directly.
 */
package unnamed;

import android.view.VelocityTracker;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

public final class VelocityTrackerCompat {
    public static final Map<VelocityTracker, TrackerState> stateByTracker = Collections.synchronizedMap(new WeakHashMap<>());

    public static final class VelocityTrackerApi {
        public static float getAxisVelocity(VelocityTracker velocityTracker, int i) {
            return velocityTracker.getAxisVelocity(i);
        }

        /**
         * The third argument is passed through as the pointer id.
         */
        public static float getAxisVelocityForId(VelocityTracker velocityTracker, int i, int i2) {
            return velocityTracker.getAxisVelocity(i, i2);
        }

        public static boolean isAxisSupported(VelocityTracker velocityTracker, int i) {
            return velocityTracker.isAxisSupported(i);
        }
    }
}
