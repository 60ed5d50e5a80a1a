/*
 * A growable list of primitive longs, backed by an array plus a count, that exposes boxed Long
 * values through the list interface and offers getLong and addLong to avoid boxing. Each mutator
 * calls the inherited a() before changing anything, and structural changes increase modCount.
 * Inserts grow the array through GrowthPolicy when it is full. addAll with another LongArrayList
 * copies that list's raw array in one step, while any other collection goes through the
 * superclass.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

public final class LongArrayList extends X implements RandomAccess, Mn0 {
    public int size;
    public long[] values;

    static {
        new LongArrayList(new long[0], 0, false);
    }

    public LongArrayList() {
        // Starts with room for 10 values and passes the flag true to the superclass.
        this(new long[10], 0, true);
    }

    public LongArrayList(long[] jArr, int i, boolean z) {
        super(z);
        this.values = jArr;
        this.size = i;
    }

    @Override
    public final void add(int i, Object obj) {
        int i2;
        long longValue = ((Long) obj).longValue();
        a();
        // Valid insert positions run from 0 to size inclusive, so an i equal to size appends.
        if (!(i < 0 || i > (i2 = this.size))) {
            // With spare room, the tail is shifted one slot right in place; for example, size 3
            // and i 1 move elements 1..2 to 2..3.
            if (i2 < this.values.length) {
                long[] jArr = this.values;
                System.arraycopy(jArr, i, jArr, i + 1, i2 - i);
            } else {
                // When the array is full, the new one is sized by GrowthPolicy from the current
                // size, and the two halves are copied around the gap at i.
                long[] jArr2 = new long[GrowthPolicy.newCapacity(i2, 3, 2, 1)];
                System.arraycopy(this.values, 0, jArr2, 0, i);
                System.arraycopy(this.values, i, jArr2, i + 1, this.size - i);
                this.values = jArr2;
            }
            this.values[i] = longValue;
            this.size++;
            this.modCount++;
            return;
        }
        throw new IndexOutOfBoundsException(BundleSpanParser.buildPrefixed(i, "Index:", ", Size:").append(this.size).toString());
    }

    @Override
    public final boolean add(Object obj) {
        addLong(((Long) obj).longValue());
        return true;
    }

    @Override
    public final boolean addAll(Collection collection) {
        a();
        Charset charset = u20.a;
        collection.getClass();
        if (!(collection instanceof LongArrayList)) {
            return super.addAll(collection);
        }
        LongArrayList longArrayList = (LongArrayList) collection;
        int i = longArrayList.size;
        if (i == 0) {
            return false;
        }
        int i2 = this.size;
        // Checks that the combined size cannot overflow int before allocating.
        if (Integer.MAX_VALUE - i2 < i) {
            throw new OutOfMemoryError();
        }
        int i3 = i2 + i;
        long[] jArr = this.values;
        if (i3 > jArr.length) {
            // Grows to exactly the combined size, with no extra headroom.
            this.values = Arrays.copyOf(jArr, i3);
        }
        System.arraycopy(longArrayList.values, 0, this.values, this.size, longArrayList.size);
        this.size = i3;
        this.modCount++;
        return true;
    }

    public final void addLong(long j) {
        a();
        int i = this.size;
        long[] jArr = this.values;
        // Grows only when every slot is already used.
        if (i == jArr.length) {
            long[] jArr2 = new long[GrowthPolicy.newCapacity(i, 3, 2, 1)];
            System.arraycopy(jArr, 0, jArr2, 0, i);
            this.values = jArr2;
        }
        long[] jArr3 = this.values;
        int i2 = this.size;
        this.size = i2 + 1;
        jArr3[i2] = j;
    }

    @Override
    public final boolean contains(Object obj) {
        return indexOf(obj) != -1;
    }

    public final void checkIndex(int i) {
        if (i < 0 || i >= this.size) {
            throw new IndexOutOfBoundsException(BundleSpanParser.buildPrefixed(i, "Index:", ", Size:").append(this.size).toString());
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any other list type is compared by the superclass.
        if (!(obj instanceof LongArrayList)) {
            return super.equals(obj);
        }
        LongArrayList longArrayList = (LongArrayList) obj;
        if (this.size != longArrayList.size) {
            return false;
        }
        long[] jArr = longArrayList.values;
        // Only the first size slots are compared; spare capacity beyond that is ignored.
        for (int i = 0; i < this.size; i++) {
            if (this.values[i] != jArr[i]) {
                return false;
            }
        }
        return true;
    }

    public final long getLong(int i) {
        checkIndex(i);
        return this.values[i];
    }

    @Override
    public final Object get(int i) {
        return Long.valueOf(getLong(i));
    }

    @Override
    public final int hashCode() {
        int i = 1;
        for (int i2 = 0; i2 < this.size; i2++) {
            // Uses the same 31-based fold as List.hashCode, with each long first turned into an
            // int by u20.b.
            i = (i * 31) + u20.b(this.values[i2]);
        }
        return i;
    }

    @Override
    public final u20.c i(int i) {
        // Returns a copy with capacity i; asking for less than the current size is rejected.
        if (i < this.size) {
            throw new IllegalArgumentException();
        }
        return new LongArrayList(Arrays.copyOf(this.values, i), this.size, true);
    }

    @Override
    public final int indexOf(Object obj) {
        // Any argument that is not a Long, including null or an Integer, is never found.
        if (!(obj instanceof Long)) {
            return -1;
        }
        long longValue = ((Long) obj).longValue();
        int i = this.size;
        for (int i2 = 0; i2 < i; i2++) {
            if (this.values[i2] == longValue) {
                return i2;
            }
        }
        return -1;
    }

    @Override
    public final Object remove(int i) {
        a();
        checkIndex(i);
        long[] jArr = this.values;
        long j = jArr[i];
        int i2 = this.size;
        // Removing the last element needs no shift.
        if (i < i2 - 1) {
            System.arraycopy(jArr, i + 1, jArr, i, (i2 - i) - 1);
        }
        this.size--;
        this.modCount++;
        return Long.valueOf(j);
    }

    @Override
    public final void removeRange(int i, int i2) {
        a();
        if (i2 < i) {
            throw new IndexOutOfBoundsException("toIndex < fromIndex");
        }
        long[] jArr = this.values;
        // Shifts the tail from i2 down to i; for example, size 5 with range 1..3 moves elements
        // 3..4 to 1..2 and leaves size 3.
        System.arraycopy(jArr, i2, jArr, i, this.size - i2);
        this.size -= i2 - i;
        this.modCount++;
    }

    @Override
    public final Object set(int i, Object obj) {
        long longValue = ((Long) obj).longValue();
        a();
        // set replaces the value in place, so modCount is left unchanged.
        checkIndex(i);
        long[] jArr = this.values;
        long j = jArr[i];
        jArr[i] = longValue;
        return Long.valueOf(j);
    }

    @Override
    public final int size() {
        return this.size;
    }
}
