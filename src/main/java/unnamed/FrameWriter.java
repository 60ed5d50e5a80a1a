/*
 * Contract for a writer that is initialised, takes a long with each string, exposes text and
 * bytes, and is released.
 */
package unnamed;

public interface FrameWriter {
    void init();

    String getText();

    byte[] getData();

    void release();

    void write(long j, String str);
}
