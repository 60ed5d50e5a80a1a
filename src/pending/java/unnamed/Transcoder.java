/*
 * Generic buffer exchange contract: dequeue input buffers, queue filled ones, dequeue outputs,
 * then flush, seek or release.
 */
package unnamed;

public interface Transcoder<I, O, E extends AppException> {
    I dequeueInput();

    void queueInput(Buffer2 buffer);

    O dequeueOutput();

    void flush();

    void seekTo(long timeUs);

    void release();
}
