/*
 * Wraps the read of a named entry from a zip stream in a Callable, so the read runs wherever call
 * is invoked and its result comes straight from PendingRequests.fromZipStream.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.zip.ZipInputStream;

public final class ZipReadTask implements Callable {
    public final String entryName;
    public final ZipInputStream zipStream;

    public ZipReadTask(ZipInputStream zipStream, String entryName) {
        this.zipStream = zipStream;
        this.entryName = entryName;
    }

    @Override
    public final Object call() {
        return PendingRequests.fromZipStream(null, zipStream, entryName);
    }
}
