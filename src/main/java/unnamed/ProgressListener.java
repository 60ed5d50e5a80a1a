/*
 * Callback fired through onProgress, which passes no progress value to the listener.
 */
package unnamed;

public interface ProgressListener<ProgressT> {
    void onProgress();
}
