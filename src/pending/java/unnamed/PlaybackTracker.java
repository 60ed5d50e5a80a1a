/*
 * Keeps playback bookkeeping: queues of pending samples and timestamps, a ring of long values, and
 * the last sample and timestamp. The constructor sizes the ring to a power of two and sets
 * lastTimestamp to -9223372036854775807, which is Long.MIN_VALUE + 1. reset empties the ring,
 * restores that sentinel, and cuts each queue down to its newest entry. Exactly one queued sample
 * or timestamp can survive a reset.
 */
package unnamed;

public final class PlaybackTracker {
  public PlaybackError pendingSample;
  public long pendingTimestamp;
  public final ExoPlayerScope.Owner owner;
  public final SampleSource source;

  public final SampleSource.DecoderState decoderState;
  public final ObjectQueue<PlaybackError> pendingSamples;
  public final ObjectQueue<Long> pendingTimestamps;

  public final LongRingQueue sampleRing;

  public PlaybackError lastSample;
  public long lastTimestamp;

  public PlaybackTracker(ExoPlayerScope.Owner owner, SampleSource source) {
    this.owner = owner;
    this.source = source;
    this.decoderState = new SampleSource.DecoderState();
    this.pendingSamples = new ObjectQueue<PlaybackError>();
    this.pendingTimestamps = new ObjectQueue<Long>();
    LongRingQueue sampleRing = new LongRingQueue();
    // The capacity is a power of two so that capacity - 1 works as an index mask.
    int capacity = 16;
    // 16 already has exactly one set bit, so this rounding is skipped and the capacity stays 16,
    // giving mask 15.
    if (Integer.bitCount(16) != 1) {
      capacity = Integer.highestOneBit(15) << 1;
    }
    sampleRing.size = 0;
    sampleRing.head = 0;
    sampleRing.elements = new long[capacity];
    sampleRing.mask = capacity - 1;
    this.sampleRing = sampleRing;
    lastSample = PlaybackError.EMPTY;
    lastTimestamp = -9223372036854775807L;
  }

  /** Clears the queued state, carrying over only the most recent queued entries. */
  public final void reset() {
    ((LongRingQueue)sampleRing).size = 0; 
    ((LongRingQueue)sampleRing).head = 0; 
    lastTimestamp= -9223372036854775807L;
    
    final ObjectQueue<PlaybackError> pendingSample01 = this.pendingSamples;
    PlaybackError pendingSample = this.pendingSample;
    // A sample already held wins and the queued samples are discarded. Otherwise the newest queued
    // sample is promoted into pendingSample, leaving the queue empty.
    if (pendingSample == null) {
      if (pendingSample01.size() > 0) {
        IListArray.checkTrue(pendingSample01.size() > 0);
        // Entries are removed from the front until one remains, so with a queue of A, B, C, A and
        // B are dropped and C is kept.
        while (pendingSample01.size() > 1) {
          pendingSample01.removeFirst();
        }
        pendingSample = pendingSample01.removeLast();
             // getClass() throws NullPointerException if the removed entry is null.
             pendingSample.getClass(); 
            this.pendingSample = pendingSample; 
      }
    } else {
       pendingSample01.clear();
    }
    
    final ObjectQueue<Long> pendingTimestamps2 =  this.pendingTimestamps;
    if (pendingTimestamps2.size()> 0) {
        IListArray.checkTrue(pendingTimestamps2.size() > 0);
        while (pendingTimestamps2.size() > 1) {
          pendingTimestamps2.removeFirst();
        }
        final Long pendingTimestamp2 = pendingTimestamps2.removeLast();
         pendingTimestamp2.getClass();
         // The newest timestamp is put back with key 0, so the queue keeps only that entry.
         pendingTimestamps2.put(0L, pendingTimestamp2);
    }
  }

   
}
