/*
 * Copies a run of bytes from a stream into a shared buffer at a cursor held in a one-element
 * array, then moves the cursor past them. Several actions that share the same array therefore fill
 * the buffer back to back.
 */
package unnamed;

import java.io.IOException;

public final class ByteReadAction implements ResourceReader.ReadAction {
    public final byte[] buffer;
    /**
     * position[0] is the write offset. The array lets the cursor be shared and updated across
     * actions.
     */
    public final int[] position;

    public ByteReadAction(byte[] buffer, int[] position) {
        this.buffer = buffer;
        this.position = position;
    }

    @Override  // unnamed.ResourceReader$ReadAction
    public final void perform(ResourceReader.ReadStream stream, int length) throws IOException {
        try {
            int[] position = this.position;
            // Example: cursor 10 and length 4 target buffer[10..13] and leave the cursor at 14.
            // The stream is closed in finally even if the read throws.
            stream.read(this.buffer, position[0], length);
            position[0] += length;
        }
        finally {
            stream.close();
        }
    }
}
