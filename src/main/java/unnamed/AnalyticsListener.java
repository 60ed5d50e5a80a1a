/*
 * Declares optional playback analytics callbacks, each with an empty default body, so an
 * implementation overrides only the events it needs. EventTime is an immutable snapshot compared
 * by value. It holds two timeline positions (the one the event refers to and the one currently
 * playing), plus wall-clock time and buffered duration. Events pairs a FlagSet of event types with
 * the EventTime recorded for each type, and onEvents receives that bundle together with the
 * player.
 */
package unnamed;

import android.util.SparseArray;

import java.util.Arrays;

import androidx.media3.common.FlagSet;
import androidx.media3.common.VideoSize;

public interface AnalyticsListener {

    /**
     * Value type: equals and hashCode cover the same ten fields, so snapshots with identical
     * fields are interchangeable as map or set keys.
     */
    public static final class EventTime {
        public final long eventPlaybackPositionMs;
        public final androidx.media3.common.Timeline timeline;
        public final MediaSource.MediaPeriodId mediaPeriodId;
        public final long realtimeMs;
        public final long currentPlaybackPositionMs;
        public final int windowIndex;
        public final androidx.media3.common.Timeline currentTimeline;
        public final MediaSource.MediaPeriodId currentMediaPeriodId;
        public final long totalBufferedDurationMs;
        public final int currentWindowIndex;

        public EventTime(long realtimeMs, androidx.media3.common.Timeline timeline, int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, long eventPlaybackPositionMs, androidx.media3.common.Timeline currentTimeline, int currentWindowIndex, MediaSource.MediaPeriodId currentMediaPeriodId, long totalBufferedDurationMs, long currentPlaybackPositionMs) {
            this.realtimeMs = realtimeMs;
            this.timeline = timeline;
            this.windowIndex = windowIndex;
            this.mediaPeriodId = mediaPeriodId;
            this.eventPlaybackPositionMs = eventPlaybackPositionMs;
            this.currentTimeline = currentTimeline;
            this.currentWindowIndex = currentWindowIndex;
            this.currentMediaPeriodId = currentMediaPeriodId;
            this.totalBufferedDurationMs = totalBufferedDurationMs;
            this.currentPlaybackPositionMs = currentPlaybackPositionMs;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this != obj) {
                // The exact-class check means an object of any other class never compares equal,
                // even if its fields match.
                if (obj == null || EventTime.class != obj.getClass()) {
                    return false;
                }
                EventTime eventTime = (EventTime) obj;
                // Primitive fields come first, so a cheap mismatch short-circuits the && chain
                // before any object comparison runs.
                return this.realtimeMs == eventTime.realtimeMs && this.windowIndex == eventTime.windowIndex && this.eventPlaybackPositionMs == eventTime.eventPlaybackPositionMs && this.currentWindowIndex == eventTime.currentWindowIndex && this.totalBufferedDurationMs == eventTime.totalBufferedDurationMs && this.currentPlaybackPositionMs == eventTime.currentPlaybackPositionMs && CoroutineSupport.equal(this.timeline, eventTime.timeline) && CoroutineSupport.equal(this.mediaPeriodId, eventTime.mediaPeriodId) && CoroutineSupport.equal(this.currentTimeline, eventTime.currentTimeline) && CoroutineSupport.equal(this.currentMediaPeriodId, eventTime.currentMediaPeriodId);
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Boxes every field in constructor order; a field added to equals must be added here
            // too, or equal snapshots could hash differently.
            return Arrays.hashCode(new Object[]{Long.valueOf(this.realtimeMs), this.timeline, Integer.valueOf(this.windowIndex), this.mediaPeriodId, Long.valueOf(this.eventPlaybackPositionMs), this.currentTimeline, Integer.valueOf(this.currentWindowIndex), this.currentMediaPeriodId, Long.valueOf(this.totalBufferedDurationMs), Long.valueOf(this.currentPlaybackPositionMs)});
        }
    }

    public static final class Events {
        public final FlagSet flags;
        public final SparseArray<EventTime> eventTimes;

        /**
         * Builds a fresh SparseArray that holds only the event types present in flags, so extra
         * entries in the given eventTimes are dropped.
         */
        public Events(FlagSet flags, SparseArray<EventTime> eventTimes) {
            this.flags = flags;
            SparseArray<EventTime> sparseArray = new SparseArray<>(flags.size());
            for (int i = 0; i < flags.size(); i++) {
                int i2 = flags.get(i);
                EventTime eventTime = eventTimes.get(i2);
                // Throws NullPointerException when eventTimes has no entry for a flag, so the
                // caller must supply an EventTime for every flag that is set.
                eventTime.getClass();
                sparseArray.append(i2, eventTime);
            }
            this.eventTimes = sparseArray;
        }

        /**
         * Asks the flag set rather than eventTimes; after construction the two hold the same keys.
         */
        public final boolean contains(int i) {
            return this.flags.contains(i);
        }
    }

    default void onPlayerError(androidx.media3.common.PlaybackException error) {
    }

    default void onAudioDisabled(MediaEvent counters) {
    }

    default void onVideoSizeChanged(VideoSize videoSize) {
    }

    default void onRepeatModeChanged(int repeatMode) {
    }

    default void onEvents(androidx.media3.common.Player player, Events events) {
    }

    default void onAudioInputFormatChanged(androidx.media3.common.Format format) {
    }

    default void onPositionDiscontinuity(int reason, long positionUs, EventTime eventTime) {
    }

    default void onVideoInputFormatChanged(EventTime eventTime, androidx.media3.common.Format format) {
    }

    /** A paid event of a video ad: precision ({@code index}) and value in micros ({@code timestamp}). */
    default void onVideoEvent(IndexTimestampPair videoEvent) {
    }

}
