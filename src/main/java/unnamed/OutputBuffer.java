/*
 * Byte buffer that records data only between a begin whose type equals capacity and the next
 * truncate. begin resets size to 3 so the first three bytes set up in the constructor stay in
 * front of appended data, and append grows the array as needed.
 */
package unnamed;

import java.util.Arrays;

public final class OutputBuffer {

    public final int capacity;
    public boolean closed;
    public boolean open;
    public byte[] data;
    public int size;
    public OutputBuffer(int capacity) {
        this.capacity = capacity;
        this.data = new byte[131];
        this.data[2] = 1;
    }

    public final void append(int offset, byte[] source, int limit) {
        if (!this.open) {
            return;
        }
        int length = limit - offset;
        byte[] current = this.data;
        if (current.length < this.size + length) {
            // Grows to twice the needed size: with 131 bytes, size 100 and 50 new bytes, 150
            // exceeds 131 and the array becomes 300 bytes.
            this.data = Arrays.copyOf(current, (length + this.size) * 2);
        }
        System.arraycopy(source, offset, this.data, this.size, length);
        this.size += length;
    }

    public final boolean truncate(int count) {
        if (!this.open) {
            return false;
        }
        // Drops count bytes from the end and ends the session; a later matching begin is needed
        // before append records anything.
        this.size -= count;
        this.open = false;
        this.closed = true;
        return true;
    }

    public final void reset() {
        this.open = false;
        this.closed = false;
    }

    public final void begin(int type) {
        boolean matches = true;
        Assertions.checkState(!this.open);
        if (type != this.capacity) {
            matches = false;
        }
        this.open = matches;
        if (matches) {
            this.size = 3;
            this.closed = false;
        }
    }
}
