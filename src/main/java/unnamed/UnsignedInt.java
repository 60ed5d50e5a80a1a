/*
 * Wraps an int read as a 32-bit unsigned value: ordering and text treat negative ints as values
 * above 2147483647, while equality and hash use the raw bits.
 */
package unnamed;

public final  class UnsignedInt implements Comparable {
    public final int value;

    public UnsignedInt(int value) {
        this.value = value;
    }

    @Override
    public final int compareTo(Object other) {
        int otherValue = ((UnsignedInt) other).value;
        // flipping the sign bit orders signed ints as unsigned values
        return Intrinsics.compare(value ^ Integer.MIN_VALUE, otherValue ^ Integer.MIN_VALUE);
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof UnsignedInt) && value == ((UnsignedInt) obj).value;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(value);
    }

    @Override
    public final String toString() {
        // Widening to long and masking to the low 32 bits gives the unsigned value, so -1 prints
        // as 4294967295.
        return String.valueOf(value & 0xffffffffL);
    }

}
