package unnamed;

import android.content.Context;

/** Argument checks of the app's views and helpers. */
public final class ExceptionUtils {

    private ExceptionUtils() {
    }

    /** Fails when a view is built without a context; the message comes hidden (first input used). */
    public static void checkContext(String message, String key, Context context, String name, String nameKey) {
        if (context == null) {
            throw new NullPointerException(StringDecoder.decode(message, key) + StringDecoder.decode(name, nameKey));
        }
    }

    public static void validateContext(String message, String key, Context context, String name, String nameKey) {
        checkContext(message, key, context, name, nameKey);
    }
}
