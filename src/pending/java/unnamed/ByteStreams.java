/*
 * Reads a whole InputStream into one byte array. toByteArray fills chunks of growing size until
 * the stream ends, then joinChunks copies the counted bytes out of the queue in order. The result
 * is capped at 0x7FFFFFF7 bytes.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayDeque;
import java.util.Arrays;

public final class ByteStreams {
    static {
        new OutputStream() {
            @Override
            public final String toString() {
                return "ByteStreams.nullOutputStream()";
            }

            @Override
            public final void write(int b) {
            }

            @Override
            public final void write(byte[] bytes) {
                bytes.getClass();
            }

            @Override
            public final void write(byte[] bytes, int offset, int length) {
                bytes.getClass();
                PlatformHelper.checkPositionIndexes(offset, offset + length, bytes.length);
            }
        };
    }

    /**
     * Chunks must be in read order and hold at least totalLength bytes; bytes past totalLength are
     * not copied. Example: 128 bytes in the first chunk and 2 in the second give totalLength 130.
     * The first chunk is widened to 130 and the 2 bytes are copied at offset 128.
     */
    public static byte[] joinChunks(ArrayDeque chunks, int totalLength) {
        if(chunks.isEmpty()) {
            return new byte[0];
        }
        byte[] first = (byte[])chunks.remove();
        // A single chunk that is exactly full is returned without copying.
        if(first.length == totalLength) {
            return first;
        }
        int remaining = totalLength - first.length;
        // When the first chunk is longer than totalLength, copyOf truncates it and the loop does
        // not run. For example, an empty stream leaves one 128-byte chunk with total 0.
        byte[] result = Arrays.copyOf(first, totalLength);
        while(remaining > 0) {
            byte[] chunk = (byte[])chunks.remove();
            int count = Math.min(remaining, chunk.length);
            System.arraycopy(chunk, 0, result, totalLength - remaining, count);
            remaining -= count;
        }
        return result;
    }

    public static byte[] toByteArray(InputStream inputStream) throws IOException {
        ArrayDeque chunks = new ArrayDeque(20);
        // highestOneBit(0) is 0, so the first chunk holds 128 bytes.
        int chunkSize = Math.min(0x2000, Math.max(128, Integer.highestOneBit(0) * 2));
        int total = 0;
        // 0x7FFFFFF7 is Integer.MAX_VALUE minus 8.
        while(total < 0x7FFFFFF7) {
            int length = Math.min(chunkSize, 0x7FFFFFF7 - total);
            byte[] chunk = new byte[length];
            chunks.add(chunk);
            int read = 0;
            for(int offset = 0; offset < length; offset += read) {
                read = inputStream.read(chunk, offset, length - offset);
                // At end of stream, total counts only bytes actually read, so joinChunks drops any
                // unfilled space in the last chunk.
                if(read == -1) {
                    return ByteStreams.joinChunks(chunks, total);
                }
                total += read;
            }
            // Chunks grow fourfold below 4096 bytes and twofold after that: 128, 512, 2048, 8192,
            // 16384.
            chunkSize = IntCasts.saturatedCast(((long)chunkSize) * (chunkSize < 0x1000 ? 4L : 2L));
        }
        // At the cap, one more byte means the data cannot fit in a single array.
        if(inputStream.read() != -1) {
            throw new OutOfMemoryError("input is too large to fit in a byte array");
        }
        return ByteStreams.joinChunks(chunks, 0x7FFFFFF7);
    }
}
