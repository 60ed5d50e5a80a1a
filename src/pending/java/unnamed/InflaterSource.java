/*
 * Decompresses bytes from a buffered upstream with a java.util.zip Inflater into the caller's
 * segmented buffer. read gives the inflater one whole upstream segment at a time, inflates into
 * the sink's tail segment, then skips exactly the upstream bytes the inflater consumed, tracking
 * them in pendingBytes between calls. It returns -1 once the inflater finishes or needs a
 * dictionary, and close ends the inflater and closes upstream.
 */
package unnamed;

import java.io.EOFException;
import java.io.IOException;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

/**
 * A source that uses {@link Inflater} to decompress data read from another
 * source.
 */
public final class InflaterSource implements Source2 {
  /**
   * Bytes of the current upstream segment handed to the inflater but not yet skipped from
   * upstream.
   */
  public int pendingBytes;
  public boolean closed;
  public final BufferedSource upstream;
  public final Inflater inflater;

  public InflaterSource(BufferedSource upstream, Inflater inflater) {
    this.upstream = upstream;
    this.inflater = inflater;
  }

  @Override public long read(Buffer2 sink, long byteCount) {
    try {
      Preconditions.checkNotNullParameter(sink, "sink");
      // Repeats until bytes are inflated or an end is reached; a negative byteCount skips the loop
      // and reaches the exception below.
      while (byteCount >= 0L) {
        if (closed) throw new IllegalStateException("closed");

        long bytesRead;
        if (byteCount != 0L) {
          // Decompress the inflater's compressed data into the sink.
          try {
            Segment tail = sink.writableSegment(1);
            // Capped by the free room in the tail segment, whose data array holds 8192 bytes.
            int toRead = (int) Math.min(byteCount, 8192 - tail.limit);

            // Hand the next upstream segment to the inflater when it has no input.
            if (inflater.needsInput() && !upstream.exhausted()) {
              Segment head = upstream.buffer.head;
              Preconditions.checkNotNull(head);
              pendingBytes = head.limit - head.pos;
              inflater.setInput(head.data, head.pos, pendingBytes);
            }

            int bytesInflated = inflater.inflate(tail.data, tail.limit, toRead);

            // Release the upstream bytes the inflater has consumed.
            if (pendingBytes != 0) {
              // Example: 100 bytes handed over and 30 still held by the inflater, so 70 are
              // skipped and 30 stay pending.
              int toRelease = pendingBytes - inflater.getRemaining();
              pendingBytes -= toRelease;
              upstream.skip(toRelease);
            }

            if (bytesInflated > 0) {
              tail.limit += bytesInflated;
              sink.size += bytesInflated;
              bytesRead = bytesInflated;
            } else {
              // An empty tail taken only for this call goes back to the pool, so the sink is left
              // with no empty segment.
              if (tail.pos == tail.limit) {
                sink.head = tail.pop();
                SegmentPool.recycle(tail);
              }
              bytesRead = 0L;
            }
          } catch (DataFormatException e) {
            throw new IOException(e);
          }
        } else {
          bytesRead = 0L;
        }

        if (bytesRead > 0L) return bytesRead;
        if (inflater.finished() || inflater.needsDictionary()) return -1L;
        // Upstream ran out while the inflater still wanted input, so the compressed stream is cut
        // short.
        if (upstream.exhausted()) throw new EOFException("source exhausted prematurely");
      }
      throw new IllegalArgumentException(Strings.concat(byteCount, "byteCount < 0: ").toString());
    } catch (Throwable thrown) {
      // Rethrows IOException and other checked exceptions unchanged, even though read declares
      // none.
      throw sneakyThrow(thrown);
    }
  }

  @Override public void close() throws IOException {
    // A second close does nothing.
    if (closed) return;
    inflater.end();
    closed = true;
    upstream.close();
  }

  @Override public Timeout timeout() {
    return upstream.source.timeout();
  }

  // Rethrows checked exceptions without declaring them.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
