/*
 * Makes a RandomAccessFile into a gK source: j reads and o writes at a position, n gives the
 * length, h syncs the descriptor, and a closes the file. Each override is synchronized because a
 * seek and the transfer after it must not interleave with another thread's seek. Checked IO
 * exceptions leave through sneakyThrow unchanged.
 */
package unnamed;

import java.io.IOException;
import java.io.RandomAccessFile;

public final class RandomAccessDataSource extends gK {
    public final RandomAccessFile file;

    public RandomAccessDataSource(boolean readWrite, RandomAccessFile file) {
        super(readWrite);
        this.file = file;
    }

    @Override
    public final synchronized void a() {
        try {
            this.file.close();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final synchronized void h() {
        try {
            this.file.getFD().sync();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final synchronized int j(long position, byte[] buffer, int offset, int length) {
        try {
            Intrinsics3.e(buffer, "array");
            this.file.seek(position);
            int bytesRead = 0;
            // Loops because one read may return fewer bytes than asked. For example, length 10
            // with 4 bytes left returns 4, and at end of file it returns -1. A length of 0 returns
            // 0 without reading.
            while (bytesRead < length) {
                int result = this.file.read(buffer, offset + bytesRead, length - bytesRead);
                if (result == -1) {
                    if (bytesRead == 0) {
                        return -1;
                    }
                    return bytesRead;
                }
                bytesRead += result;
            }
            return bytesRead;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final synchronized long n() throws IOException {
        return this.file.length();
    }

    @Override
    public final synchronized void o(long position, byte[] buffer, int offset, int length) {
        try {
            Intrinsics3.e(buffer, "array");
            this.file.seek(position);
            // No loop is needed here, since RandomAccessFile.write writes all length bytes or
            // throws.
            this.file.write(buffer, offset, length);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
