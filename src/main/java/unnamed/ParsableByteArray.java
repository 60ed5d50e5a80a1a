/*
 * Sequential big-endian reader over data, from position up to limit. setPosition and skipBytes
 * check the new position against 0..limit. The read methods index data directly and advance
 * position without checking limit, so a caller checks bytesLeft before reading.
 */
package unnamed;

import java.util.Arrays;

/** Byte array read from a position up to a limit (media parsers). */
public final class ParsableByteArray {
    public byte[] data;
    public int position;
    public int limit;

    public ParsableByteArray() {
        this.data = new byte[0];
    }

    public ParsableByteArray(int limit) {
        this.data = new byte[limit];
        this.limit = limit;
    }

    public ParsableByteArray(byte[] data) {
        this.data = data;
        this.limit = data.length;
    }

    public ParsableByteArray(byte[] data, int limit) {
        this.data = data;
        this.limit = limit;
    }

    public void reset(int limit) {
        // The current array is reused when it already holds limit bytes, so its old contents stay;
        // only a shorter array is replaced, with a zeroed one.
        reset(data.length < limit ? new byte[limit] : data, limit);
    }

    public void reset(byte[] data, int limit) {
        this.data = data;
        this.limit = limit;
        this.position = 0;
    }

    public void ensureCapacity(int minimumCapacity) {
        if (minimumCapacity > data.length) {
            // Arrays.copyOf keeps the existing bytes and zero-fills the rest; position and limit
            // do not change.
            data = Arrays.copyOf(data, minimumCapacity);
        }
    }

    public int bytesLeft() {
        return limit - position;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        if (position < 0 || position > limit) {
            throw new IllegalArgumentException();
        }
        this.position = position;
    }

    public void skipBytes(int bytes) {
        setPosition(position + bytes);
    }

    public void readBytes(byte[] buffer, int offset, int length) {
        System.arraycopy(data, position, buffer, offset, length);
        position += length;
    }

    public int readUnsignedByte() {
        return data[position++] & 0xFF;
    }

    public int readUnsignedShort() {
        // Example: the bytes 0x01 0x02 give 0x0102, which is 258.
        return (data[position++] & 0xFF) << 8 | (data[position++] & 0xFF);
    }

    public int readInt() {
        return (data[position++] & 0xFF) << 24
                | (data[position++] & 0xFF) << 16
                | (data[position++] & 0xFF) << 8
                | (data[position++] & 0xFF);
    }

    public long readUnsignedInt() {
        // The mask undoes sign extension. For example, the bytes FF FF FF FF read as -1 become
        // 4294967295.
        return readInt() & 0xFFFFFFFFL;
    }

    public int readUnsignedIntToInt() {
        int result = readInt();
        if (result < 0) {
            // Any value of 2^31 or more throws instead of coming back as a negative int.
            throw new IllegalStateException("Top bit not zero: " + result);
        }
        return result;
    }

    public long readLong() {
        // Java evaluates the left operand first, so the first four bytes become the high half.
        return (readUnsignedInt() << 32) | readUnsignedInt();
    }
}
