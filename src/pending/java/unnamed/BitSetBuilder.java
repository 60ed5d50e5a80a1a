/*
 * Builds a bit set sized by descriptor.g(), with lowBits for the first 64 slots and highWords for
 * the rest. Bits beyond the count start set; valid slots start clear.
 */
package unnamed;

public final class BitSetBuilder {
    public final I30$a owner;

    public final aw0 descriptor;

    public long lowBits;

    public final long[] highWords;

    public static final long[] EMPTY_LONGS = new long[0];

    public BitSetBuilder(aw0 descriptor, I30$a owner) {
        Intrinsics3.e(descriptor, "descriptor");
        this.descriptor = descriptor;
        this.owner = owner;
        int bitCount = descriptor.g();
        long initialBits;
        if (bitCount <= 64) {
            if (bitCount != 64) {
                // For example, a count of 3 gives ...11111000. A count of exactly 64 needs the
                // explicit 0, because Java would shift by 0 and keep every bit set.
                initialBits = -1L << bitCount;
            } else {
                initialBits = 0;
            }
            this.lowBits = initialBits;
            this.highWords = EMPTY_LONGS;
        } else {
            this.lowBits = 0L;
            int wordCount = bitCount - 1 >>> 6;
            long[] words = new long[wordCount];
            // For example, 100 slots give one high word with its bits from 36 upward set.
            if ((bitCount & 0x3f) != 0) {
                words[wordCount - 1] = -1L << bitCount;
            }
            this.highWords = words;
        }
    }
}
