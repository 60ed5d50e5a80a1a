/*
 * Tracks playback periods for analytics, giving each a random string uid and keeping them in
 * periodsByUid. findOrCreatePeriod is the shared lookup: it matches an event's window index and
 * media period id against stored entries and creates an entry when none matches.
 * updateQueuedPeriods and handlePeriodTransition are synchronized; they move playingPeriodUid
 * forward as events arrive, mark entries prepared and notify playbackListener. lastWindowSequence
 * remembers the position of the last period left, so events from periods before the playing one
 * are ignored. window and period are scratch objects reused by timeline queries.
 */
package unnamed;

import java.util.HashMap;
import java.util.Random;

public final class MediaPeriodQueue {
    public static final RandomTokenSupplier uidGenerator = new RandomTokenSupplier();
    public static final Random random = new Random();
    public final HashMap<String, MediaPeriodInfo> periodsByUid = new HashMap<>();
    public final SourceListener.Window window = new SourceListener.Window();
    public final SourceListener.Period period = new SourceListener.Period();
    public SourceListener timeline = SourceListener.EMPTY;
    /**
     * -1 until a period with a known position has been left, so the fallback threshold
     * lastWindowSequence + 1 starts at 0.
     */
    public long lastWindowSequence = -1;
    /**
     * Null before the first event and after resetPlayingPeriod; lookups with it then return no
     * entry.
     */
    public String playingPeriodUid;
    public PlaybackListener playbackListener;

    /**
     * One tracked period. windowSequence is the window index it belongs to. requestedPosition
     * holds the period's window sequence number, or -1 while unknown. mediaPeriodId is kept only
     * for ad periods.
     */
    public final class MediaPeriodInfo {
        public int windowSequence;
        public final String uid;
        public long requestedPosition;
        public MediaSource.MediaPeriodId mediaPeriodId;
        public boolean hasEnded;
        public boolean prepared;

        public MediaPeriodInfo(String str, int i, MediaSource.MediaPeriodId mediaPeriodId) {
            this.uid = str;
            this.windowSequence = i;
            // E.g. a non-ad id with sequence number 7 gives requestedPosition 7 and leaves
            // mediaPeriodId null; a null id gives -1.
            this.requestedPosition = mediaPeriodId == null ? -1L : mediaPeriodId.windowSequenceNumber;
            if (mediaPeriodId == null || !mediaPeriodId.isAd()) {
                return;
            }
            this.mediaPeriodId = mediaPeriodId;
        }

        /**
         * Tells whether the event lies past this period. Without an id, any other window counts.
         * With an unknown own position the answer is false. A larger sequence number counts as
         * later. A non-ad entry cannot be compared further and yields false. Otherwise both period
         * uids are placed in the event's timeline, and an earlier sequence or earlier period index
         * means not past.
         */
        public final boolean isValidFor(PlaybackAnalytics.EventTime eventTime) {
            MediaSource.MediaPeriodId mediaPeriodId = eventTime.mediaPeriodId;
            if (mediaPeriodId == null) {
                return this.windowSequence != eventTime.windowIndex;
            }
            if (this.requestedPosition == -1) {
                return false;
            }
            if (mediaPeriodId.windowSequenceNumber > this.requestedPosition) {
                return true;
            }
            MediaSource.MediaPeriodId ownPeriodId = this.mediaPeriodId;
            if (ownPeriodId == null) {
                return false;
            }
            SourceListener sourceListener = eventTime.timeline;
            int indexOfPeriod = sourceListener.getIndexOfPeriod(mediaPeriodId.periodUid);
            int indexOfPeriod2 = sourceListener.getIndexOfPeriod(ownPeriodId.periodUid);
            if (mediaPeriodId.windowSequenceNumber < ownPeriodId.windowSequenceNumber || indexOfPeriod < indexOfPeriod2) {
                return false;
            }
            if (indexOfPeriod > indexOfPeriod2) {
                return true;
            }
            // Within the same period, an ad event is later when its ad group is later, or when it
            // is in the same group at a later index; e.g. own group 1 index 0 against event group
            // 1 index 2 gives true.
            if (mediaPeriodId.isAd()) {
                int i = mediaPeriodId.adGroupIndex;
                int i2 = ownPeriodId.adGroupIndex;
                return i > i2 || (i == i2 && mediaPeriodId.adIndexInAdGroup > ownPeriodId.adIndexInAdGroup);
            }
            // A content event is later when no ad group follows it (-1) or when its next ad group
            // comes after this entry's group.
            int i3 = mediaPeriodId.nextAdGroupIndex;
            return i3 == -1 || i3 > ownPeriodId.adGroupIndex;
        }

        /**
         * Moves windowSequence from the old timeline to the new one. An index beyond the old
         * timeline is kept only if the new one has that many windows. Otherwise the window of the
         * first old period still found in the new timeline is used; e.g. old window 2 spans
         * periods 4 to 5, and period 5 now sits in window 1, so the result is 1.
         */
        public final boolean updatePeriodWindow(SourceListener sourceListener, SourceListener sourceListener2) {
            int i = this.windowSequence;
            int i2 = -1;
            search:
            if (i >= sourceListener.getWindowCount()) {
                if (i < sourceListener2.getWindowCount()) {
                    i2 = i;
                }
                i = i2;
            } else {
                sourceListener.getWindow(i, MediaPeriodQueue.this.window);
                SourceListener.Window window = MediaPeriodQueue.this.window;
                for (int i3 = window.firstPeriodIndex; i3 <= window.lastPeriodIndex; i3++) {
                    int indexOfPeriod = sourceListener2.getIndexOfPeriod(sourceListener.getUidOfPeriod(i3));
                    if (indexOfPeriod != -1) {
                        i = sourceListener2.getPeriod(indexOfPeriod, MediaPeriodQueue.this.period, false).windowIndex;
                        break search;
                    }
                }
                i = -1;
            }
            this.windowSequence = i;
            // -1 means the window no longer exists; an ad entry also fails when its own period uid
            // is gone from the new timeline.
            if (i == -1) {
                return false;
            }
            return this.mediaPeriodId == null || sourceListener2.getIndexOfPeriod(this.mediaPeriodId.periodUid) != -1;
        }
    }

    /**
     * Lookup and, when needed, creation of the entry for a window index and optional id; the
     * caller holds the lock, since only synchronized methods call it here.
     */
    public final MediaPeriodInfo findOrCreatePeriod(int i, MediaSource.MediaPeriodId mediaPeriodId) {
        MediaPeriodInfo mediaPeriodInfo = null;
        long j = Long.MAX_VALUE;
        for (MediaPeriodInfo mediaPeriodInfo2 : this.periodsByUid.values()) {
            // An entry still at -1 in the same window takes the incoming sequence number when it
            // is at or past the threshold. The threshold is the playing entry's position, or
            // lastWindowSequence + 1 when that is unknown.
            if (mediaPeriodInfo2.requestedPosition == -1 && i == mediaPeriodInfo2.windowSequence && mediaPeriodId != null) {
                MediaPeriodQueue mediaPeriodQueue = MediaPeriodQueue.this;
                MediaPeriodInfo mediaPeriodInfo3 = (MediaPeriodInfo) mediaPeriodQueue.periodsByUid.get(mediaPeriodQueue.playingPeriodUid);
                long j2;
                if (mediaPeriodInfo3 == null || (j2 = mediaPeriodInfo3.requestedPosition) == -1) {
                    j2 = 1 + mediaPeriodQueue.lastWindowSequence;
                }
                if (mediaPeriodId.windowSequenceNumber >= j2) {
                    mediaPeriodInfo2.requestedPosition = mediaPeriodId.windowSequenceNumber;
                }
            }
            MediaSource.MediaPeriodId mediaPeriodId2 = mediaPeriodInfo2.mediaPeriodId;
            // Without an id only the window must match. With an id, a non-ad entry matches a
            // non-ad id of the same sequence number, and an ad entry needs the same sequence, ad
            // group and ad index.
            if (mediaPeriodId == null) {
                if (i != mediaPeriodInfo2.windowSequence) {
                    continue;
                }
            } else if (mediaPeriodId2 == null
                    ? mediaPeriodId.isAd() || mediaPeriodId.windowSequenceNumber != mediaPeriodInfo2.requestedPosition
                    : mediaPeriodId.windowSequenceNumber != mediaPeriodId2.windowSequenceNumber || mediaPeriodId.adGroupIndex != mediaPeriodId2.adGroupIndex || mediaPeriodId.adIndexInAdGroup != mediaPeriodId2.adIndexInAdGroup) {
                continue;
            }
            // Among matches, an entry still at -1 wins over any known position, and otherwise the
            // smallest position wins; e.g. matches at 4 and 2 pick 2, and matches at 4, 2 and -1
            // pick the -1 entry.
            long j3 = mediaPeriodInfo2.requestedPosition;
            if (j3 != -1 && j3 >= j) {
                if (j3 == j) {
                    int sdkInt = BinarySearchUtil.SDK_INT;
                    if (mediaPeriodInfo.mediaPeriodId != null && mediaPeriodId2 != null) {
                        mediaPeriodInfo = mediaPeriodInfo2;
                    }
                }
                continue;
            }
            mediaPeriodInfo = mediaPeriodInfo2;
            j = j3;
        }
        // With no match a new uid is drawn and the entry is stored, so later events with the same
        // window and id find it.
        if (mediaPeriodInfo == null) {
            String str = (String) uidGenerator.get();
            mediaPeriodInfo = new MediaPeriodInfo(str, i, mediaPeriodId);
            this.periodsByUid.put(str, mediaPeriodInfo);
        }
        return mediaPeriodInfo;
    }

    public final synchronized String getMediaPeriodId(SourceListener sourceListener, MediaSource.MediaPeriodId mediaPeriodId) {
        // The id's period uid is resolved in the given timeline to get its window index before the
        // lookup, which may create the entry.
        return findOrCreatePeriod(sourceListener.getPeriodByUid(mediaPeriodId.periodUid, this.period).windowIndex, mediaPeriodId).uid;
    }

    /**
     * The left period's position becomes the new lower bound for later events, but only when that
     * position is known.
     */
    public final void resetPlayingPeriod(MediaPeriodInfo mediaPeriodInfo) {
        long j = mediaPeriodInfo.requestedPosition;
        if (j != -1) {
            this.lastWindowSequence = j;
        }
        this.playingPeriodUid = null;
    }

    public final synchronized void updateQueuedPeriods(PlaybackAnalytics.EventTime eventTime) {
        // An empty timeline ends the playing period and stores nothing new.
        if (eventTime.timeline.isEmpty()) {
            String str = this.playingPeriodUid;
            if (str != null) {
                resetPlayingPeriod((MediaPeriodInfo) this.periodsByUid.get(str));
                return;
            }
            return;
        }
        MediaPeriodInfo mediaPeriodInfo = (MediaPeriodInfo) this.periodsByUid.get(this.playingPeriodUid);
        int i = eventTime.windowIndex;
        MediaSource.MediaPeriodId mediaPeriodId = eventTime.mediaPeriodId;
        // The playing uid is moved to the event's entry before the transition runs, so
        // handlePeriodTransition compares against the new playing entry.
        this.playingPeriodUid = findOrCreatePeriod(i, mediaPeriodId).uid;
        handlePeriodTransition(eventTime);
        if (mediaPeriodId == null || !mediaPeriodId.isAd()) {
            return;
        }
        long j = mediaPeriodId.windowSequenceNumber;
        // When the previous playing entry is this same ad at the same position, the extra entry is
        // skipped; otherwise an entry for the id built from just the period uid and sequence
        // number is made to exist.
        if (mediaPeriodInfo != null && mediaPeriodInfo.requestedPosition == j) {
            MediaSource.MediaPeriodId mediaPeriodId2 = mediaPeriodInfo.mediaPeriodId;
            if (mediaPeriodId2 != null && mediaPeriodId2.adGroupIndex == mediaPeriodId.adGroupIndex && mediaPeriodId2.adIndexInAdGroup == mediaPeriodId.adIndexInAdGroup) {
                return;
            }
        }
        findOrCreatePeriod(i, new MediaSource.MediaPeriodId(mediaPeriodId.periodUid, j));
        this.playbackListener.getClass();
    }

    public final synchronized void handlePeriodTransition(PlaybackAnalytics.EventTime eventTime) {
        // getClass acts as a null check, so playbackListener must be set before any event reaches
        // this method.
        this.playbackListener.getClass();
        if (eventTime.timeline.isEmpty()) {
            return;
        }
        MediaSource.MediaPeriodId mediaPeriodId = eventTime.mediaPeriodId;
        if (mediaPeriodId != null) {
            long j = mediaPeriodId.windowSequenceNumber;
            MediaPeriodInfo mediaPeriodInfo = (MediaPeriodInfo) this.periodsByUid.get(this.playingPeriodUid);
            // Events before the playing period are dropped; e.g. with the playing entry at 5,
            // sequence 3 is ignored, and with an unknown position and lastWindowSequence 4 the
            // threshold is also 5.
            if (j < (mediaPeriodInfo != null && mediaPeriodInfo.requestedPosition != -1 ? mediaPeriodInfo.requestedPosition : this.lastWindowSequence + 1)) {
                return;
            }
            MediaPeriodInfo mediaPeriodInfo2 = (MediaPeriodInfo) this.periodsByUid.get(this.playingPeriodUid);
            // A playing entry with unknown position in another window also blocks the event, since
            // the two cannot be ordered.
            if (mediaPeriodInfo2 != null && mediaPeriodInfo2.requestedPosition == -1 && mediaPeriodInfo2.windowSequence != eventTime.windowIndex) {
                return;
            }
        }
        MediaPeriodInfo findOrCreatePeriod = findOrCreatePeriod(eventTime.windowIndex, eventTime.mediaPeriodId);
        if (this.playingPeriodUid == null) {
            this.playingPeriodUid = findOrCreatePeriod.uid;
        }
        MediaSource.MediaPeriodId mediaPeriodId2 = eventTime.mediaPeriodId;
        // For an ad event, an entry keyed by period uid, sequence and ad group is made to exist
        // and marked prepared once, after the period's ad group index is set.
        if (mediaPeriodId2 != null && mediaPeriodId2.isAd()) {
            MediaSource.MediaPeriodId mediaPeriodId3 = eventTime.mediaPeriodId;
            MediaSource.MediaPeriodId mediaPeriodId4 = new MediaSource.MediaPeriodId(mediaPeriodId3.periodUid, mediaPeriodId3.windowSequenceNumber, mediaPeriodId3.adGroupIndex);
            MediaPeriodInfo findOrCreatePeriod2 = findOrCreatePeriod(eventTime.windowIndex, mediaPeriodId4);
            if (!findOrCreatePeriod2.prepared) {
                findOrCreatePeriod2.prepared = true;
                eventTime.timeline.getPeriodByUid(eventTime.mediaPeriodId.periodUid, this.period);
                this.period.setAdGroupIndex(eventTime.mediaPeriodId.adGroupIndex);
                Math.max(0L, BinarySearchUtil.usToMs(0L) + BinarySearchUtil.usToMs(this.period.positionInWindowUs));
                this.playbackListener.getClass();
            }
        }
        if (!findOrCreatePeriod.prepared) {
            findOrCreatePeriod.prepared = true;
            this.playbackListener.getClass();
        }
        // Only the playing entry is handled here, and hasEnded makes that happen once per entry.
        // For non-ad events the listener is reset, stamped with the uid and the elapsed-realtime
        // clock, and told the period has started.
        if (findOrCreatePeriod.uid.equals(this.playingPeriodUid) && !findOrCreatePeriod.hasEnded) {
            findOrCreatePeriod.hasEnded = true;
            PlaybackListener playbackListener = this.playbackListener;
            String str = findOrCreatePeriod.uid;
            playbackListener.getClass();
            MediaSource.MediaPeriodId mediaPeriodId5 = eventTime.mediaPeriodId;
            if (mediaPeriodId5 == null || !mediaPeriodId5.isAd()) {
                playbackListener.reset();
                playbackListener.currentUid = str;
                playbackListener.currentTimestamp = Clock3.ofMillis(Clock2.toMillis(SystemClock2.elapsedRealtime()));
                playbackListener.startPeriod(eventTime.timeline, eventTime.mediaPeriodId);
            }
        }
    }
}
