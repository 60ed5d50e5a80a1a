/*
 * Growable list of primitive booleans that boxes values only at the List interface. Live elements
 * are values[0..size); the rest of the array is spare capacity. Each mutator calls the inherited
 * a() before changing anything, and index inserts, bulk adds and removals bump modCount. Single
 * adds that find the array full copy into a new array sized by MathHelper.mulDivAdd, while bulk
 * adds from another BooleanArrayList copy arrays directly.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

public final class BooleanArrayList extends X implements RandomAccess, Mn0 {
    public boolean[] values;
    public int size;

    static {
        // Builds and discards an empty list with isMutable false, so the block's only effect is
        // running the constructor once.
        new BooleanArrayList(new boolean[0], 0, false);
    }

    public BooleanArrayList() {
        // Starts with capacity 10 and no elements.
        this(new boolean[10], 0, true);
    }

    /**
     * The array is used as given, and size must not exceed its length, since the next add writes
     * at values[size].
     */
    public BooleanArrayList(boolean[] zArr, int size, boolean isMutable) {
        super(isMutable);
        this.values = zArr;
        this.size = size;
    }

    @Override
    public final void add(int i, Object obj) {
        // A null element throws NullPointerException here, when it is unboxed.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        a();
        // Valid insert positions run from 0 to size inclusive, where size means append; size 3
        // accepts 0 to 3 and rejects 4.
        if (i >= 0) {
            int size = this.size;
            if (i <= size) {
                boolean[] zArr = this.values;
                if (size < zArr.length) {
                    // With room left, the tail [i, size) shifts right by one in place, opening
                    // slot i.
                    System.arraycopy(zArr, i, zArr, i + 1, size - i);
                } else {
                    // When full, head and tail are copied into a larger array around a gap at i.
                    boolean[] zArr2 = new boolean[MathHelper.mulDivAdd(size, 3, 2, 1)];
                    System.arraycopy(zArr, 0, zArr2, 0, i);
                    System.arraycopy(this.values, i, zArr2, i + 1, this.size - i);
                    this.values = zArr2;
                }
                this.values[i] = booleanValue;
                this.size++;
                this.modCount++;
                return;
            }
        }
        throw new IndexOutOfBoundsException(BundleSpanParser.buildPrefixed(i, "Index:", ", Size:").append(this.size).toString());
    }

    @Override
    public final boolean add(Object obj) {
        addBoolean(((Boolean) obj).booleanValue());
        return true;
    }

    @Override
    public final boolean addAll(Collection collection) {
        a();
        Charset charset = u20.a;
        collection.getClass();
        // Other collection types are added element by element through the superclass.
        if (!(collection instanceof BooleanArrayList)) {
            return super.addAll(collection);
        }
        BooleanArrayList booleanArrayList = (BooleanArrayList) collection;
        int size = booleanArrayList.size;
        if (size == 0) {
            return false;
        }
        int i = this.size;
        // A combined size past Integer.MAX_VALUE is reported as OutOfMemoryError instead of
        // wrapping negative.
        if (Integer.MAX_VALUE - i < size) {
            throw new OutOfMemoryError();
        }
        int i2 = i + size;
        boolean[] zArr = this.values;
        // Grows to exactly the combined size; 10 slots holding 8 plus 5 incoming gives 13.
        if (i2 > zArr.length) {
            this.values = Arrays.copyOf(zArr, i2);
        }
        // When a list is added to itself, both sizes were read before the copy, so the original
        // elements are appended once.
        System.arraycopy(booleanArrayList.values, 0, this.values, this.size, booleanArrayList.size);
        this.size = i2;
        this.modCount++;
        return true;
    }

    public final void addBoolean(boolean z) {
        a();
        int i = this.size;
        boolean[] zArr = this.values;
        // When the array is full, it grows before the write at index size.
        if (i == zArr.length) {
            boolean[] zArr2 = new boolean[MathHelper.mulDivAdd(i, 3, 2, 1)];
            System.arraycopy(zArr, 0, zArr2, 0, i);
            this.values = zArr2;
        }
        this.values[this.size] = z;
        this.size++;
    }

    @Override
    public final boolean contains(Object obj) {
        return indexOf(obj) != -1;
    }

    public final void checkIndex(int index) {
        if (index < 0 || index >= this.size) {
            throw new IndexOutOfBoundsException(BundleSpanParser.buildPrefixed(index, "Index:", ", Size:").append(this.size).toString());
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Other list types fall back to the superclass equals.
        if (!(obj instanceof BooleanArrayList)) {
            return super.equals(obj);
        }
        BooleanArrayList booleanArrayList = (BooleanArrayList) obj;
        if (this.size != booleanArrayList.size) {
            return false;
        }
        boolean[] zArr = booleanArrayList.values;
        for (int i = 0; i < this.size; i++) {
            if (this.values[i] != zArr[i]) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final Object get(int i) {
        checkIndex(i);
        return Boolean.valueOf(this.values[i]);
    }

    @Override
    public final int hashCode() {
        // Same formula as List.hashCode over Boolean hashes (1231 true, 1237 false), so [true]
        // gives 31+1231 = 1262.
        int i = 1;
        for (int i2 = 0; i2 < this.size; i2++) {
            boolean z = this.values[i2];
            Charset charset = u20.a;
            i = (i * 31) + (z ? 1231 : 1237);
        }
        return i;
    }

    @Override
    public final u20.c i(int i) {
        // Returns a mutable copy with capacity i and the same elements; an i below the current
        // size is rejected.
        if (i >= this.size) {
            return new BooleanArrayList(Arrays.copyOf(this.values, i), this.size, true);
        }
        throw new IllegalArgumentException();
    }

    @Override
    public final int indexOf(Object obj) {
        // Null and non-Boolean arguments never match, which also makes contains return false for
        // them.
        if (!(obj instanceof Boolean)) {
            return -1;
        }
        boolean booleanValue = ((Boolean) obj).booleanValue();
        int i = this.size;
        for (int i2 = 0; i2 < i; i2++) {
            if (this.values[i2] == booleanValue) {
                return i2;
            }
        }
        return -1;
    }

    @Override
    public final Object remove(int i) {
        a();
        checkIndex(i);
        boolean[] zArr = this.values;
        boolean z = zArr[i];
        int i2 = this.size;
        // Shifts only when the removed slot is not the last; size 5 removing index 2 moves 2
        // elements left.
        if (i < i2 - 1) {
            System.arraycopy(zArr, i + 1, zArr, i, (i2 - i) - 1);
        }
        this.size--;
        this.modCount++;
        return Boolean.valueOf(z);
    }

    @Override
    public final void removeRange(int fromIndex, int toIndex) {
        a();
        // Only the order of the bounds is checked; the tail [toIndex, size) moves down to
        // fromIndex, so size 6 with range 1 to 3 leaves size 4.
        if (toIndex < fromIndex) {
            throw new IndexOutOfBoundsException("toIndex < fromIndex");
        }
        boolean[] zArr = this.values;
        System.arraycopy(zArr, toIndex, zArr, fromIndex, this.size - toIndex);
        this.size -= toIndex - fromIndex;
        this.modCount++;
    }

    @Override
    public final Object set(int i, Object obj) {
        // Replaces in place without changing size or modCount, and returns the previous value.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        a();
        checkIndex(i);
        boolean[] zArr = this.values;
        boolean z = zArr[i];
        zArr[i] = booleanValue;
        return Boolean.valueOf(z);
    }

    @Override
    public final int size() {
        return this.size;
    }
}
