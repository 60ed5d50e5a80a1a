/*
 * Reads big-endian bit fields from data, most significant bit first. The position is byteOffset
 * plus bitOffset, where bitOffset is in 0..7. Every move ends in assertValidOffset, which allows
 * the position to sit exactly at byteLimit with bitOffset 0 but throws past that point. Reads
 * index data before that check is made.
 */
package unnamed;

/** Bit-level reader over a byte array (media parsers). */
public final class ParsableBitArray {
    public byte[] data;
    public int byteOffset;
    public int bitOffset;
    public int byteLimit;

    public ParsableBitArray() {
        this.data = new byte[0];
    }

    public ParsableBitArray(byte[] data, int limit) {
        this.data = data;
        this.byteLimit = limit;
    }

    public void reset(byte[] data, int limit) {
        this.data = data;
        this.byteOffset = 0;
        this.bitOffset = 0;
        this.byteLimit = limit;
    }

    public int bitsLeft() {
        // Example: with a limit of 4, byteOffset 1 and bitOffset 3, the result is 3*8-3 = 21 bits.
        return (byteLimit - byteOffset) * 8 - bitOffset;
    }

    public int getPosition() {
        return byteOffset * 8 + bitOffset;
    }

    public void setPosition(int position) {
        byteOffset = position / 8;
        bitOffset = position - byteOffset * 8;
        assertValidOffset();
    }

    public void skipBit() {
        if (++bitOffset == 8) {
            bitOffset = 0;
            byteOffset++;
        }
        assertValidOffset();
    }

    public void skipBits(int numBits) {
        int numBytes = numBits / 8;
        byteOffset += numBytes;
        bitOffset += numBits - numBytes * 8;
        if (bitOffset > 7) {
            byteOffset++;
            bitOffset -= 8;
        }
        assertValidOffset();
    }

    public boolean readBit() {
        boolean value = (data[byteOffset] & (0x80 >> bitOffset)) != 0;
        skipBit();
        return value;
    }

    public int readBits(int numBits) {
        if (numBits == 0) {
            return 0;
        }
        int value = 0;
        // bitOffset first moves forward by the whole count. Each loop pass takes one full byte and
        // shifts it left by the number of bits still to be read after it.
        bitOffset += numBits;
        while (bitOffset > 8) {
            bitOffset -= 8;
            value |= (data[byteOffset++] & 0xFF) << bitOffset;
        }
        // Example: starting at bitOffset 5 and reading 6 bits, bitOffset becomes 11. The loop
        // leaves it at 3 with value byte0<<3, and this line adds byte1's top 3 bits.
        value |= (data[byteOffset] & 0xFF) >> (8 - bitOffset);
        // Clears the bits that came before the start position. In the example, the 6-bit mask
        // keeps only byte0's last 3 bits.
        value &= 0xFFFFFFFF >>> (32 - numBits);
        // A read that ends on a byte boundary leaves bitOffset at 8, so the position moves on to
        // the next byte.
        if (bitOffset == 8) {
            bitOffset = 0;
            byteOffset++;
        }
        assertValidOffset();
        return value;
    }

    private void assertValidOffset() {
        if (byteOffset < 0 || (byteOffset >= byteLimit && !(byteOffset == byteLimit && bitOffset == 0))) {
            throw new IllegalStateException("offset out of range: " + byteOffset + "." + bitOffset);
        }
    }
}
