/*
 * Records each new integer state on the owner and, for states other than 0, 1 and 8, reports the
 * time since the last report. It then resets the owner's counters and sample buffer, all while
 * holding the owner's lock.
 */
package unnamed;

import android.os.SystemClock;

public final class TimingStateListener implements Pg0.a_2 {

    public final rB timingOwner;

    public TimingStateListener(rB timingTracker) {
        this.timingOwner = timingTracker;
    }

    @Override
    public final void a(int playerState) {
        rB timingTracker = timingOwner;
        synchronized (timingTracker) {
            // The call is ignored when m is nonzero and d is false, or when the state repeats.
            // Otherwise m is updated even for 0, 1 and 8, which then stop before any report.
            if (timingTracker.m != 0 && !timingTracker.d)
                return;
            if (timingTracker.m == playerState)
                return;
            timingTracker.m = playerState;
            if (playerState == 1 || playerState == 0 || playerState == 8)
                return;
            timingTracker.k = timingTracker.i(playerState);
            timingTracker.c.getClass();
            long l = SystemClock.elapsedRealtime();
            // The first argument is zero until f is positive; with f 3, g 1000 and the current
            // time 1500, it is 500.
            timingTracker.j(
                    timingTracker.f > 0 ? (int) (l - timingTracker.g) : 0,
                    timingTracker.h,
                    timingTracker.k);
            timingTracker.g = l;
            timingTracker.h = 0L;
            timingTracker.j = 0L;
            timingTracker.i = 0L;
            iz0 sampleBuffer = timingTracker.e;
            sampleBuffer.b.clear();
            sampleBuffer.d = -1;
            sampleBuffer.e = 0;
            sampleBuffer.f = 0;
            return;
        }
    }
}
