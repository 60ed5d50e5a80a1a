/*
 * Keeps a free list of BufferSegments split into buckets. Each thread maps to one bucket by its
 * thread id, and a bucket holds a linked stack whose head's limit records the total bytes pooled.
 * Both take and recycle claim a bucket by swapping in EMPTY. If another thread already holds it,
 * they skip the pool and fall back.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class SegmentPool {
  // Marker left in a bucket while a thread is working on it.
  public static final BufferSegment EMPTY = new BufferSegment(new byte[0], 0, 0, false);

  public static final int bucketCount;
  public static final AtomicReference<BufferSegment>[] buckets;

  public static final void recycle(BufferSegment segment) {
    NullChecks.checkParameter(segment, "segment");
    boolean accepted = true;
    // Only detached segments may be pooled: a linked one fails with IllegalArgumentException, and
    // a shared one is dropped without error.
    if (segment.next == null && segment.prev == null) {
      if (!segment.shared) {
        // Each thread uses the bucket picked by its id.
        AtomicReference<BufferSegment> atomicReference = buckets[(int) (Thread.currentThread().getId() & (bucketCount - 1L))];
        BufferSegment lock = EMPTY;
        BufferSegment andSet = atomicReference.getAndSet(lock);
        if (andSet != lock) {
          int limit = andSet == null ? 0 : andSet.limit;
          // At 65536 bytes pooled, which is eight 8192-byte segments, the old head is put back and
          // this segment is not added.
          if (limit >= 65536) {
            atomicReference.set(andSet);
            accepted = false;
          }
          if (accepted) {
            segment.next = andSet;
            segment.pos = 0;
            // The head's limit serves as a running total: pushing onto a stack holding 16384 gives
            // a new head with 24576.
            segment.limit = limit + 8192;
            atomicReference.set(segment);
          }
        }
      }
    } else {
      throw new IllegalArgumentException("Failed requirement.".toString());
    }
  }

  static {
    // The bucket count is a power of two so that id & (count - 1) works as a modulo: 4 processors
    // give highestOneBit(7) = 4 buckets.
    int highestOneBit = Integer.highestOneBit((Runtime.getRuntime().availableProcessors() * 2) - 1);
    bucketCount = highestOneBit;
    AtomicReference<BufferSegment>[] atomicReferenceArr = new AtomicReference[highestOneBit];
    for (int i = 0; i < highestOneBit; i++) {
      atomicReferenceArr[i] = new AtomicReference<>();
    }
    buckets = atomicReferenceArr;
  }

  public static final BufferSegment take() {
    AtomicReference<BufferSegment> atomicReference = buckets[(int) (Thread.currentThread().getId() & (bucketCount - 1L))];
    BufferSegment lock = EMPTY;
    BufferSegment andSet = atomicReference.getAndSet(lock);
    // Another thread holds this bucket, so a fresh segment is allocated instead of waiting, and
    // that thread's marker stays in place.
    if (andSet == lock) {
      return new BufferSegment();
    }
    if (andSet == null) {
      atomicReference.set(null);
      return new BufferSegment();
    }
    // The next segment becomes the head and keeps the smaller total it held when it was pushed.
    atomicReference.set(andSet.next);
    andSet.next = null;
    andSet.limit = 0;
    return andSet;
  }
}
