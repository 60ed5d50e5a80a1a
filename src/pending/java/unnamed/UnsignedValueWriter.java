/*
 * A ValueWriter that prints bytes, shorts, ints and longs as unsigned decimal text. When quoted is
 * true the text goes through printQuoted; otherwise it goes through print.
 */
package unnamed;

public final class UnsignedValueWriter extends ValueWriter {

    public final boolean quoted;

    public UnsignedValueWriter(Output j, boolean z) {
        super(j);
        this.quoted = z;
    }

    @Override
    public final void writeByte(byte b) {
        if (this.quoted) {
            // Masking with 255 drops the sign extension: byte -1 prints as 255, and -128 prints as
            // 128.
            printQuoted(String.valueOf(b & 255));
        } else {
            print(String.valueOf(b & 255));
        }
    }

    @Override
    public final void writeInt(int i) {
        boolean z = this.quoted;
        // Example: -1 prints as 4294967295 here, and as 18446744073709551615 in writeLong.
        String strUnsignedString = Integer.toUnsignedString(i);
        if (z) {
            printQuoted(strUnsignedString);
        } else {
            print(strUnsignedString);
        }
    }

    @Override
    public final void writeLong(long j) {
        boolean z = this.quoted;
        String strUnsignedString = Long.toUnsignedString(j);
        if (z) {
            printQuoted(strUnsignedString);
        } else {
            print(strUnsignedString);
        }
    }

    @Override
    public final void writeShort(short s) {
        if (this.quoted) {
            // The same masking at 16 bits: short -1 prints as 65535.
            printQuoted(String.valueOf(s & 65535));
        } else {
            print(String.valueOf(s & 65535));
        }
    }
}
