/*
 * Static logging helpers that write under the Ads tag at debug, info, warn and error levels. Each
 * logging method first asks isLoggable, which always passes warn and error and leaves lower levels
 * to Log.isLoggable. Messages longer than 4000 characters are broken up by messageSplitter; the
 * first part goes to Ads and each later part goes to Ads-cont. warnWithCaller adds a stack line
 * number to the message before it is logged.
 */
package unnamed;

import android.util.Log;

import com.google.android.gms.internal.ads.zzfwe;

public class AdLogger {

    /**
     * Built with the same 4000 figure that the methods use to decide whether a message must be
     * split.
     */
    public static final zzfwe messageSplitter = zzfwe.zza(4000);

    /**
     * Reads the frame at index 3 of the current thread's stack and passes its line number, the
     * message and the " @" separator to PathUtils2.format. A stack shorter than four frames leaves
     * the message unchanged.
     */
    public static String addCallerLineNumber(String message) {
        StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
        if (stackTrace.length >= 4) {
            return PathUtils2.format(stackTrace[3].getLineNumber(), message, " @");
        }
        return message;
    }

    public static void debug(String message) {
        if (!isLoggable(3)) {
            return;
        }

        if (message.length() <= 4000) {
            Log.d("Ads", message);
            return;
        }

        // Long messages are split; follow-up parts use the "Ads-cont" tag.
        boolean isFirst = true;
        for (String part : messageSplitter.zzd(message)) {
            if (isFirst) {
                Log.d("Ads", part);
                isFirst = false;
            } else {
                Log.d("Ads-cont", part);
            }
        }
    }

    public static void debugException(String message, Throwable e) {
        if (isLoggable(3)) {
            Log.d("Ads", message, e);
        }
    }

    public static void error(String message) {
        if (!isLoggable(6)) {
            return;
        }
        
        // A null message takes this single-call path.
        if (message == null || message.length() <= 4000) {
            Log.e("Ads", message);
            return;
        }
        
        boolean isFirst = true;
        for (String part : messageSplitter.zzd(message)) {
            if (isFirst) {
                Log.e("Ads", part);
                isFirst = false;
            } else {
                Log.e("Ads-cont", part);
            }
        }
    }

    public static void errorException(String message, Throwable e) {
        if (isLoggable(6)) {
            Log.e("Ads", message, e);
        }
    }

    public static void info(String message) {
        if (!isLoggable(4)) {
            return;
        }
        
        if (message == null || message.length() <= 4000) {
            Log.i("Ads", message);
            return;
        }
        
        boolean isFirst = true;
        for (String part : messageSplitter.zzd(message)) {
            if (isFirst) {
                Log.i("Ads", part);
                isFirst = false;
            } else {
                Log.i("Ads-cont", part);
            }
        }
    }

    public static void warn(String message) {
        if (!isLoggable(5)) {
            return;
        }
        
        if (message == null || message.length() <= 4000) {
            Log.w("Ads", message);
            return;
        }
        
        boolean isFirst = true;
        for (String part : messageSplitter.zzd(message)) {
            if (isFirst) {
                Log.w("Ads", part);
                isFirst = false;
            } else {
                Log.w("Ads-cont", part);
            }
        }
    }

    public static void warnException(String message, Throwable e) {
        if (isLoggable(5)) {
            Log.w("Ads", message, e);
        }
    }

    /**
     * The exception is attached only when e is non-null; in both cases the message carries the
     * caller's line number.
     */
    public static void warnWithCaller(String message, Exception e) {
        if (!isLoggable(5)) {
            return;
        }
        
        if (e != null) {
            warnException(addCallerLineNumber(message), e);
        } else {
            warn(addCallerLineNumber(message));
        }
    }

    /**
     * Levels are android.util.Log constants: 3 is debug, 4 info, 5 warn and 6 error. For level 5
     * and above the tag check is skipped, so warnings and errors are always written.
     */
    public static boolean isLoggable(int level) {
        return level >= 5 || Log.isLoggable("Ads", level);
    }
}
