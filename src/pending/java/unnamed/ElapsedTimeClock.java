/*
 * A playback clock whose position is accumulatedMs plus, while running, the realtime elapsed since
 * startElapsedMs, scaled by the playback speed. setBaseTime replaces the base, and getPosition
 * adds the scaled running time on top of it.
 */
package unnamed;

import android.os.SystemClock;

public final class ElapsedTimeClock implements PlaybackClock {

    public final ElapsedRealtimeSource clock;

    public boolean running;
    public long accumulatedMs;
    public long startElapsedMs;
    public PlaybackSpeed playbackParams;

    /**
     * Initialize the clock.
     */
    public ElapsedTimeClock(ElapsedRealtimeSource f) {
        this.clock = f;
        this.playbackParams = PlaybackSpeed.DEFAULT;
    }

    /**
     * Sets the base position and, while running, restarts the elapsed-time measurement.
     */
    public final void setBaseTime(long j) {
        this.accumulatedMs = j;
        // When running, the measurement restarts now, so time before this call is not counted
        // twice.
        if (this.running) {
            ElapsedRealtimeSource clock = this.clock;
            clock.getClass();
            long l = SystemClock.elapsedRealtime();
            this.startElapsedMs = l;
        }
    }

    @Override
    public final void setPlaybackParameters(PlaybackSpeed params) {
        if (this.running) {
            // The position is folded into the base at the old speed before the new parameters take
            // effect, so time already played is not rescaled by the new speed.
            long j = getPosition();
            setBaseTime(j);
        }
        this.playbackParams = params;
    }

    @Override
    public final PlaybackSpeed getPlaybackParameters() {
        return this.playbackParams;
    }

    @Override
    public final long getPosition() {
        long j = this.accumulatedMs;
        if (this.running) {
            ElapsedRealtimeSource clock = this.clock;
            clock.getClass();
            long l = SystemClock.elapsedRealtime();
            long elapsedMs = l - this.startElapsedMs;

            PlaybackSpeed p = this.playbackParams;
            // At speed 1.0 the elapsed time goes through toRealtime; otherwise it is multiplied by
            // speedMillis, so 200 ms elapsed with speedMillis 2 adds 400.
            j += p.speed == 1.0f ? ObjectUtils2.toRealtime(elapsedMs) : elapsedMs * p.speedMillis;
        }
        return j;
    }
}
