/*
 * Maps each LogSink level onto the matching android.util.Log priority, all under the tag held in
 * name.
 */
package unnamed;

import android.util.Log;

import java.util.Date;

/** A logger writing to the Android log under its name as tag. */
public final class TagLogger implements LogSink {
    public String name;

    @Override
    public void logAt(Date date, String str) {
        // Puts the date's toString before the message, with a space between them.
        Log.i(this.name, date + " " + str);
    }

    @Override
    public void logDebug(String str) {
        Log.d(this.name, str);
    }

    @Override
    public void logError(String str, Throwable th) {
        Log.e(this.name, str, th);
    }

    @Override
    public void logInfo(String str) {
        Log.i(this.name, str);
    }

    @Override
    public void logTrace(String str) {
        // Trace and verbose both go to Log.v, so the log can't tell them apart.
        Log.v(this.name, str);
    }

    @Override
    public void logVerbose(String str) {
        Log.v(this.name, str);
    }

    @Override
    public void logWarning(String str) {
        Log.w(this.name, str);
    }
}
