/*
 * Wraps another stream and, after mark(n), lets at most n more bytes be read or skipped until
 * reset() lifts the cap. markLimit is the shared budget, and Integer.MIN_VALUE means there is no
 * cap. Each read or skip first calls clampToLimit to trim the request to the budget, then calls
 * consumeLimit with the count the wrapped stream really moved. A call made when the budget is zero
 * never reaches the wrapped stream.
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;

public final class LimitedInputStream extends FilterInputStream
{
    /**
     * 在当前位置之后，流中还剩多少个可读字节。这设置和
     * 重置与 mark() 和 reset() 一起使用。也可以是 {@link Integer#MIN_VALUE} 这意味着 no
     * 存在限制。
     */
    public int markLimit;

    public LimitedInputStream(final WrappedInputStream in) {
        super(in);
        this.markLimit = Integer.MIN_VALUE;
    }

    /**
     * Returns -1 when the budget is used up, n unchanged when there is no cap, and otherwise the
     * smaller of n and the budget. For example, with markLimit 5 a request of 8 becomes 5 and a
     * request of 3 stays 3.
     */
    public final long clampToLimit(final long n) {
        final int markLimit = this.markLimit;
        long limited;
        if (markLimit == 0) {
            limited = -1L;
        }
        else {
            limited = n;
            if (markLimit != Integer.MIN_VALUE) {
                limited = n;
                if (n > markLimit) {
                    limited = markLimit;
                }
            }
        }
        return limited;
    }

    /**
     * An end-of-stream result of -1 is ignored, so it never raises the budget. For example, with a
     * budget of 5, reading 3 bytes leaves 2.
     */
    public final void consumeLimit(final long n) {
        final int markLimit = this.markLimit;
        if (markLimit != Integer.MIN_VALUE && n != -1L) {
            this.markLimit = (int)(markLimit - n);
        }
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public int available() throws IOException {
        final int markLimit = this.markLimit;
        int available;
        if (markLimit == Integer.MIN_VALUE) {
            available = super.available();
        }
        else {
            // Callers are never told that more bytes are ready than the budget would let them
            // read.
            available = Math.min(markLimit, super.available());
        }
        return available;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public synchronized void mark(final int n) {
        super.mark(n);
        // The readlimit given to mark also becomes the byte budget, counted from this position.
        this.markLimit = n;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public int read() throws IOException {
        if (this.clampToLimit(1L) == -1L) {
            return -1;
        }
        final int read = super.read();
        this.consumeLimit(1L);
        return read;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public int read(final byte[] array, final int offset, final int length) throws IOException {
        final int toRead = (int)this.clampToLimit(length);
        // An exhausted budget reports end of stream even when the wrapped stream still has data.
        if (toRead == -1) {
            return -1;
        }
        final int read = super.read(array, offset, toRead);
        this.consumeLimit(read);
        return read;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public synchronized void reset() throws IOException {
        super.reset();
        this.markLimit = Integer.MIN_VALUE;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public long skip(final long n) throws IOException {
        final long clampToLimit = this.clampToLimit(n);
        // skip reports 0 rather than -1 at an exhausted budget, because skip returns a count and
        // not an end marker.
        if (clampToLimit == -1L) {
            return 0L;
        }
        final long skip = super.skip(clampToLimit);
        this.consumeLimit(skip);
        return skip;
    }
}
