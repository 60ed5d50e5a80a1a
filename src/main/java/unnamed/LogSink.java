/*
 * Logging contract with one method per severity level, plus one that logs a message at a given
 * date.
 */
package unnamed;

import java.util.Date;

public interface LogSink {
    void logAt(Date date, String str);

    void logDebug(String str);

    void logError(String str, Throwable th);

    void logInfo(String str);

    void logTrace(String str);

    void logVerbose(String str);

    void logWarning(String str);
}
