package unnamed;

import android.content.res.Resources;
import java.io.Closeable;

/** Small helpers of the animation library copy: display density and quiet closing. */
public final class Utils {

    private Utils() {
    }

    /** The display's density scale. */
    public static float c() {
        return Resources.getSystem().getDisplayMetrics().density;
    }

    /** Closes the stream, ignoring failures. */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (RuntimeException rethrown) {
                throw rethrown;
            } catch (Exception ignored) {
                // nothing to do
            }
        }
    }
}
