/*
 * Static shortcuts over android.util.Log. d, log, write and the instance debug log at debug level,
 * v at verbose, and error with a throwable. getLogger passes straight through to
 * java.util.logging. One shared instance, made when the class loads, is returned by get for
 * callers that call debug on an object.
 */
package unnamed;

import android.util.Log;

/** Log output under a tag (android.util.Log). */
public final class Logger {

    private Logger() {
    }

    public static void d(String tag, String message) {
        Log.d(tag, message);
    }

    public static void v(String tag, String message) {
        Log.v(tag, message);
    }

    public static void log(String tag, String message) {
        Log.d(tag, message);
    }

    public static void log(int priority, String tag, String message) {
        Log.println(priority, tag, message);
    }

    public static void write(String tag, String message) {
        Log.d(tag, message);
    }

    /** A java.util.logging logger by name. */
    public static java.util.logging.Logger getLogger(String name) {
        return java.util.logging.Logger.getLogger(name);
    }

    public static void error(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }

    private static final Logger INSTANCE = new Logger();

    /** The shared logger (androidx.work's Logger.get() form). */
    public static Logger get() {
        return INSTANCE;
    }

    public void debug(String tag, String message) {
        Log.d(tag, message);
    }
}
