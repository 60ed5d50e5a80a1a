/*
 * Wraps a short and treats its 16 bits as an unsigned value from 0 to 65535 for ordering and
 * printing.
 */
package unnamed;

public final class UnsignedShort implements Comparable {
    public final short value;

    public UnsignedShort(short value) {
        this.value = value;
    }

    @Override
    public final int compareTo(Object o) {
        short other = ((UnsignedShort) o).value;
        // Masking lifts negatives: (short) -1 compares as 65535 and so sorts above 1.
        return Preconditions.compare(this.value & 65535, other & 65535);
    }

    @Override
    public final boolean equals(Object o) {
        boolean isShort = o instanceof UnsignedShort;
        boolean result = false;
        if (isShort) {
            short other = ((UnsignedShort) o).value;
            // Raw equality agrees with the masked view, since two shorts are equal exactly when
            // their low 16 bits are.
            if (this.value == other) {
                result = true;
            }
        }
        return result;
    }

    @Override
    public final int hashCode() {
        return Short.hashCode(value);
    }

    @Override
    public final String toString() {
        // Prints the unsigned form, so (short) -32768 prints as "32768".
        return String.valueOf(65535 & value);
    }
}
