package unnamed;

/**
 * The media source of the player's analytics events, as far as they name it (media3's exoplayer
 * module is not served; media3-common is): the identity of one of its periods.
 */
public interface MediaSource {

    /** Which period of the timeline an event belongs to: the period's uid and its window's sequence number. */
    final class MediaPeriodId {
        public final Object periodUid;
        public final long windowSequenceNumber;

        public MediaPeriodId(Object periodUid, long windowSequenceNumber) {
            this.periodUid = periodUid;
            this.windowSequenceNumber = windowSequenceNumber;
        }
    }
}
