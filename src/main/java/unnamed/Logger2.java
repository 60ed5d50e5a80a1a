package unnamed;

import android.util.Log;

/** Log output under a tag. */
public final class Logger2 {

    private Logger2() {
    }

    public static void b(String tag, String message) {
        Log.d(tag, message);
    }

    public static void d(String tag, String message) {
        Log.d(tag, message);
    }

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void log(String tag, String message) {
        Log.d(tag, message);
    }

    public static void write(String tag, String message) {
        Log.d(tag, message);
    }

    public static void info(String tag, String message) {
        Log.i(tag, message);
    }

    public static void logInfo(String tag, String message) {
        Log.i(tag, message);
    }

    public static void error(String tag, String message) {
        Log.e(tag, message);
    }

    public static void logError(String tag, String message) {
        Log.e(tag, message);
    }

    public static void error(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }

    public static void e(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }

    public static void logError(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }

    public static void logWithThrowable(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }

    /** Writes a message at a priority (Log.ERROR, Log.DEBUG...) and hands it back. */
    public static String log(int priority, String tag, String message) {
        Log.println(priority, tag, message);
        return message;
    }

    /** Writes a message at a priority; hands back the number of bytes written, as Log.println does. */
    public static int println(int priority, String tag, String message) {
        return Log.println(priority, tag, message);
    }

    public static String logLevel(int priority, String tag, String message) {
        Log.println(priority, tag, message);
        return message;
    }

    public static String logWithPriority(int priority, String tag, String message) {
        Log.println(priority, tag, message);
        return message;
    }

    public static String build(int priority, String tag, String message) {
        Log.println(priority, tag, message);
        return message;
    }

    public static String buildEntry(int priority, String tag, String message) {
        Log.println(priority, tag, message);
        return message;
    }

    public static String create(int priority, String tag, String message) {
        Log.println(priority, tag, message);
        return message;
    }

    public static String format(int priority, String tag, String message) {
        Log.println(priority, tag, message);
        return message;
    }

    /** Writes out what is held back: every call above goes straight to the log, so nothing is. */
    public static void flush() {
    }

    /** A line LogMessages has already written, handed back (the call keeps only the line's value). */
    public static String log(String line) {
        return line;
    }
}
