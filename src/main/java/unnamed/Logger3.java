package unnamed;

import android.util.Log;

// Logger 类用于输出日志
public abstract class Logger3 {

    private static final int MAX_PREFIXED_TAG_LENGTH = 20;

    private static final int s_max_length = 23;

    public static LogcatLogger instance;

    public static synchronized Logger3 getInstance() {
        if (instance == null) {
            instance = new LogcatLogger(Log.DEBUG);
        }
        return instance;
    }

    // 生成带 "WM-" 前缀的标签
    public static String createTag(String str) {
        StringBuilder sb = new StringBuilder(s_max_length);
        sb.append("WM-");
        if (str.length() >= MAX_PREFIXED_TAG_LENGTH) {
            sb.append(str.substring(0, MAX_PREFIXED_TAG_LENGTH));
        } else {
            sb.append(str);
        }
        return sb.toString();
    }

    // 记录一条调试日志
    public abstract void debug(String str, String str2, Throwable... thArr);

    // 记录一条错误日志
    public abstract void error(String str, String str2, Throwable... thArr);

    // 记录一条信息日志
    public abstract void info(String str, String str2, Throwable... thArr);

    // 记录一条警告日志
    public abstract void warning(String str, String str2, Throwable... thArr);

    // Logcat 实现的 Logger3：用于输出到 LogCat
    public static final class LogcatLogger extends Logger3 {
        public final int minLevel;

        public LogcatLogger(int i) {
            minLevel = i;
        }

        @Override
        public final void debug(String str, String str2, Throwable... thArr) {
            if (minLevel <= Log.DEBUG) {
                if (thArr.length < 1) {
                    Log.d(str, str2);
                } else {
                    Log.d(str, str2, thArr[0]);
                }
            }
        }

        @Override
        public final void error(String str, String str2, Throwable... thArr) {
            if (minLevel <= Log.ERROR) {
                if (thArr.length < 1) {
                    Log.e(str, str2);
                } else {
                    Log.e(str, str2, thArr[0]);
                }
            }
        }

        @Override
        public final void info(String str, String str2, Throwable... thArr) {
            if (minLevel <= Log.INFO) {
                if (thArr.length < 1) {
                    Log.i(str, str2);
                } else {
                    Log.i(str, str2, thArr[0]);
                }
            }
        }

        @Override
        public final void warning(String str, String str2, Throwable... thArr) {
            if (minLevel <= Log.WARN) {
                if (thArr.length < 1) {
                    Log.w(str, str2);
                } else {
                    Log.w(str, str2, thArr[0]);
                }
            }
        }
    }
}
