/*
 * Provides leveled logging through a lazily created process-wide logcat logger, plus a helper that
 * builds prefixed tags. getInstance creates a LogcatLogger at debug level on its first call and
 * returns that same instance afterwards. The concrete logger passes each call to android.util.Log
 * only when its minimum level allows that level.
 */
package unnamed;

import android.util.Log;

// Logger 类用于输出日志
public abstract class Logger3 {

    private static final int MAX_PREFIXED_TAG_LENGTH = 20;

    /**
     * Capacity of the tag builder: three prefix characters plus at most MAX_PREFIXED_TAG_LENGTH
     * characters from the name.
     */
    private static final int s_max_length = 23;

    public static LogcatLogger instance;

    /**
     * Synchronized so that concurrent first calls still create one instance.
     */
    public static synchronized Logger3 getInstance() {
        if (instance == null) {
            instance = new LogcatLogger(Log.DEBUG);
        }
        return instance;
    }

    // 生成带 "WM-" 前缀的标签
    public static String createTag(String name) {
        StringBuilder sb = new StringBuilder(s_max_length);
        sb.append("WM-");
        // Names of 20 or more characters keep only their first 20, so a 25-character name gives a
        // 23-character tag of WM- plus 20 characters.
        if (name.length() >= MAX_PREFIXED_TAG_LENGTH) {
            sb.append(name.substring(0, MAX_PREFIXED_TAG_LENGTH));
        } else {
            sb.append(name);
        }
        return sb.toString();
    }

    // 记录一条调试日志
    public abstract void debug(String tag, String message, Throwable... throwables);

    // 记录一条错误日志
    public abstract void error(String tag, String message, Throwable... throwables);

    // 记录一条信息日志
    public abstract void info(String tag, String message, Throwable... throwables);

    // 记录一条警告日志
    public abstract void warning(String tag, String message, Throwable... throwables);

    // Logcat 实现的 Logger3：用于输出到 LogCat
    public static final class LogcatLogger extends Logger3 {
        public final int minLevel;

        public LogcatLogger(int minLevel) {
            this.minLevel = minLevel;
        }

        @Override
        public final void debug(String tag, String message, Throwable... throwables) {
            // Log levels rise VERBOSE, DEBUG, INFO, WARN, ERROR, so a logger built with Log.WARN
            // drops debug and info calls and keeps warnings and errors.
            if (minLevel <= Log.DEBUG) {
                if (throwables.length < 1) {
                    Log.d(tag, message);
                } else {
                    // Only the first throwable is logged; any further ones are ignored.
                    Log.d(tag, message, throwables[0]);
                }
            }
        }

        @Override
        public final void error(String tag, String message, Throwable... throwables) {
            if (minLevel <= Log.ERROR) {
                if (throwables.length < 1) {
                    Log.e(tag, message);
                } else {
                    Log.e(tag, message, throwables[0]);
                }
            }
        }

        @Override
        public final void info(String tag, String message, Throwable... throwables) {
            if (minLevel <= Log.INFO) {
                if (throwables.length < 1) {
                    Log.i(tag, message);
                } else {
                    Log.i(tag, message, throwables[0]);
                }
            }
        }

        @Override
        public final void warning(String tag, String message, Throwable... throwables) {
            if (minLevel <= Log.WARN) {
                if (throwables.length < 1) {
                    Log.w(tag, message);
                } else {
                    Log.w(tag, message, throwables[0]);
                }
            }
        }
    }
}
