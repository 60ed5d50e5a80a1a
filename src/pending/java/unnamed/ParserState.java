/*
 * Holds per-parser state whose store depends on the constructor: a 256-slot array for push, an
 * 8-byte scratch buffer for readVarint, an ItemStore, or a source passed in directly. position
 * counts filled slots or bytes consumed. Each method casts store to the type it needs, so it works
 * only on an instance built for it.
 */
package unnamed;

public class ParserState {

    public final Object store;
    public int position;

    public ParserState(int kind) {
        switch (kind) {
            case 1:
                store = new Object[256];
                return;
            case 2:
                store = new ScratchBytes(8);
                return;
            default:
                store = new ItemStore<>();
                return;
        }
    }

    public ParserState(com.android.billingclient.api.a_2 source, int position) {
        this.store = source;
        this.position = position;
    }

    public void push(LinearSystemRow linearSystemRow) {
        int index = this.position;
        Object[] objArr = (Object[]) this.store;
        // Once every slot is full, the row is not stored and position stays the same.
        if (index < objArr.length) {
            objArr[index] = linearSystemRow;
            this.position = index + 1;
        }
    }

    // The count of leading zero bits in the first byte gives the number of bytes that follow.
    public long readVarint(ByteInput input) {
        ScratchBytes scratch = (ScratchBytes) this.store;
        byte[] bArr = scratch.data;
        input.readFully(bArr, 0, 1, false);
        int firstByte = scratch.data[0] & 255;
        // A zero first byte returns Long.MIN_VALUE without reading further or advancing position.
        if (firstByte == 0) {
            return Long.MIN_VALUE;
        }
        int mask = 128;
        int extraBytes = 0;
        while ((mask & firstByte) == 0) {
            mask >>= 1;
            extraBytes++;
        }
        // For example, first byte 0x41 has one leading zero, so one more byte follows. Clearing
        // the marker bit leaves 1, and a next byte of 0x02 gives 1 * 256 + 2 = 258, with position
        // moving by 2. A nonzero byte has at most seven leading zeros, so the 8-byte scratch
        // buffer always fits.
        long value = firstByte & (~mask);
        input.readFully(scratch.data, 1, extraBytes, false);
        for (int index = 0; index < extraBytes; index++) {
            value = (value << 8) + (scratch.data[index + 1] & 255);
        }
        this.position += extraBytes + 1;
        return value;
    }
}
