/*
 * Lock-free bounded ring of Runnables whose head, tail, frozen flag and closed flag share one
 * packed long that is changed only by compare-and-set. Producers call offer, consumers call poll,
 * and close stops further offers. grow freezes the queue and copies the live range into a
 * successor of twice the capacity linked through _next. Slots that were reserved but not yet
 * written are copied as Placeholder entries. offer then fills these in each frozen successor, and
 * poll reports frozenMarker so callers move to the successor.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

// State layout: bits 0-29 head, bits 30-59 tail, bit 60 frozen, bit 61 closed.
public final class RingQueue<E> {
    public static final AtomicReferenceFieldUpdater nextUpdater = AtomicReferenceFieldUpdater.newUpdater(RingQueue.class, Object.class, "_next");
    public static final AtomicLongFieldUpdater stateUpdater = AtomicLongFieldUpdater.newUpdater(RingQueue.class, "_state");
    public static final Marker frozenMarker = new Marker("REMOVE_FROZEN", 1);

    private volatile Object _next;
    private volatile long _state;

    public final int capacity;
    public final boolean singleConsumer;
    public final int mask;
    public final AtomicReferenceArray slots;

    /**
     * Capacity must be a power of two no larger than 2^30 so indices fit the 30-bit fields; e.g. 8
     * gives mask 7 and passes, while 6 gives 6 & 5 = 4 and fails.
     */
    public RingQueue(int capacity, boolean singleConsumer) {
        this.capacity = capacity;
        this.singleConsumer = singleConsumer;
        this.mask = capacity - 1;
        this.slots = new AtomicReferenceArray(capacity);
        if (mask <= 1073741823) {
            if ((capacity & mask) != 0) {
                throw new IllegalStateException("Check failed.");
            }
        } else {
            throw new IllegalStateException("Check failed.");
        }
    }

    // Returns 0 when added, 1 when there is no room or the queue is frozen, 2 when closed.
    public final int offer(Runnable data) {
        while (true) {
            AtomicLongFieldUpdater updater = stateUpdater;
            long state = updater.get(this);
            // If either flag is set, closed takes precedence and returns 2, while frozen alone
            // returns 1.
            if ((state & 0x3000000000000000L) != 0) {
                return (state & 0x2000000000000000L) != 0 ? 2 : 1;
            }
            // Head and tail count modulo 2^30 and are masked only when they index a slot.
            int head = (int) (state & 0x3fffffffL);
            int tail = (int) ((state & 0xfffffffc0000000L) >> 30);
            int mask = this.mask;
            // Full when tail + 2 meets head, so at most capacity - 2 elements are held; e.g.
            // capacity 8, head 0 and tail 6 is already full.
            if ((tail + 2 & mask) == (head & mask)) {
                return 1;
            }
            AtomicReferenceArray slots = this.slots;
            if (!singleConsumer && slots.get(tail & mask) != null) {
                // A concurrent consumer has not cleared this slot yet
                int capacity = this.capacity;
                // Retries only when capacity is at least 1024 and at most half the slots are in
                // use; otherwise it reports no room.
                if (capacity >= 1024 && (tail - head & 0x3fffffff) <= capacity >> 1) {
                    continue;
                }
                return 1;
            }
            // The CAS keeps the four flag bits and the head bits and replaces only the tail bits,
            // wrapping tail at 2^30.
            long newTail = (long) (tail + 1 & 0x3fffffff) << 30;
            if (updater.compareAndSet(this, state, state & 0xf00000003fffffffL | newTail)) {
                // The slot is written after the reservation succeeds, so readers may briefly see
                // null there, and grow may already have copied that null as a Placeholder.
                slots.set(tail & mask, data);
                RingQueue<E> cur = this;
                // Fill the placeholder of this slot in queues grown in the meantime
                while ((updater.get(cur) & 0x1000000000000000L) != 0) {
                    cur = cur.grow();
                    AtomicReferenceArray nextSlots = cur.slots;
                    int index = cur.mask & tail;
                    Object element = nextSlots.get(index);
                    if (element instanceof Placeholder && ((Placeholder) element).index == tail) {
                        nextSlots.set(index, data);
                    } else {
                        cur = null;
                    }

                    if (cur == null) break;
                }
                return 0;
            }
        }
    }

    /**
     * Sets the closed bit and returns true, including when it was already set; a frozen queue is
     * left unchanged and false is returned.
     */
    public final boolean close() {
        while (true) {
            AtomicLongFieldUpdater updater = stateUpdater;
            long state = this.stateUpdater.get(this);
            if (!((state & 0x2000000000000000L) != 0)) {
                if ((state & 0x1000000000000000L) != 0) return false;
                if (updater.compareAndSet(this, state, state | 0x2000000000000000L)) return true;
            } else return true;
        }
    }

    public final RingQueue<E> grow() {
        while (true) {
            AtomicLongFieldUpdater updater = stateUpdater;
            long state = updater.get(this);
            // Freezing first makes every later offer or poll CAS on this queue fail or observe the
            // frozen bit, so head and tail stop moving before the copy.
            if ((state & 0x1000000000000000L) == 0) {
                long frozenState = state | 0x1000000000000000L;
                if (!updater.compareAndSet(this, state, frozenState)) continue;
                state = frozenState;
            }

            while (true) {
                AtomicReferenceFieldUpdater nextUpdater = RingQueue.nextUpdater;
                RingQueue<E> next = (RingQueue<E>) nextUpdater.get(this);
                // Every caller returns the same linked successor once one exists.
                if (next != null) return next;

                RingQueue<E> newQueue = new RingQueue<E>(capacity * 2, singleConsumer);
                int index = (int) (state & 0x3fffffffL);
                int endIndex = (int) ((state & 0xfffffffc0000000L) >> 30);

                // Indices stay unmasked while copying so they map to distinct slots under the
                // larger mask; e.g. with capacity 4, index 5 sits in slot 1 here and in slot 5 of
                // the size-8 copy.
                while ((index & mask) != (endIndex & mask)) {
                    Object element = slots.get(index & mask);
                    // A reserved but unwritten slot becomes a Placeholder tagged with its index;
                    // offer later replaces it, and poll treats it as not yet available.
                    if (element == null) element = new Placeholder(index);
                    newQueue.slots.set(index & newQueue.mask, element);
                    index += 1;
                }

                // The copy keeps head, tail and the closed flag but is not frozen
                updater.set(newQueue, state & 0xefffffffffffffffL);
                // Spins until this copy is linked or another thread's copy is, after which the
                // enclosing loop returns whatever _next holds.
                while (!nextUpdater.compareAndSet(this, null, newQueue) && nextUpdater.get(this) == null) {}
            }
        }
    }

    public final Object poll() {
        while (true) {
            AtomicLongFieldUpdater updater = stateUpdater;
            long state = updater.get(this);
            // Frozen queues hand back frozenMarker instead of an element so the caller can switch
            // to the successor.
            if ((state & 0x1000000000000000L) != 0) return frozenMarker;

            int head = (int) (state & 0x3fffffffL);
            int mask = this.mask;
            int index = head & mask;
            int tail = (int) ((state & 0xfffffffc0000000L) >> 30);
            // Head equal to tail modulo capacity means empty.
            if ((tail & mask) == index) {
                return null;
            }
            AtomicReferenceArray slots = this.slots;
            Object element = slots.get(index);
            // Null means a producer reserved the slot but has not stored into it yet; a single
            // consumer returns null, multiple consumers retry.
            if (element == null) {
                if (singleConsumer) return null;
                continue;
            }
            if (element instanceof Placeholder) {
                return null;
            }
            long newHead = head + 1 & 0x3fffffff;
            // Advancing head claims the element, and the slot is cleared only afterwards, which is
            // why offer can still see a non-null slot at tail.
            if (updater.compareAndSet(this, state, state & ~0x3fffffffL | newHead)) {
                slots.set(index, null);
                return element;
            }
            // With one consumer only this thread moves head, so it keeps the element it already
            // read and forces head to newHead in this queue, or in the newest successor if frozen,
            // then clears the matching slot.
            if (singleConsumer) {
                // The state may have become frozen; move the head in the newest copy
                RingQueue<E> cur = this;
                while (true) {
                    long curState = updater.get(cur);
                    int curHead = (int) (curState & 0x3fffffffL);
                    if ((curState & 0x1000000000000000L) != 0) {
                        cur = cur.grow();
                    } else {
                        if (!updater.compareAndSet(cur, curState, curState & ~0x3fffffffL | newHead)) {
                            continue;
                        }
                        cur.slots.set(cur.mask & curHead, null);
                        cur = null;
                    }
                    if (cur == null) {
                        return element;
                    }
                }
            }
        }
    }

    public static final class Placeholder {
        public final int index;

        public Placeholder(int index) {
            this.index = index;
        }
    }
}
