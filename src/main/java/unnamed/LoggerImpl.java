/*
 * Turns a dotted class name into a log tag of at most 23 characters and keeps one TagLogger per
 * tag in a concurrent map. Repeated or racing requests for the same name then share one instance.
 * Names longer than 23 characters are first shortened package by package, and abbreviateTag is the
 * fallback when that is not enough.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class LoggerImpl implements LoggerFactory
{
    public final ConcurrentHashMap cache;

    public LoggerImpl() {
        super();
        this.cache = new ConcurrentHashMap();
    }

    /**
     * Keeps the part after the last dot when it fits in 23 characters. Otherwise it returns "*"
     * plus the last 22 characters, which is 23 in total. getLogger only reaches this method with
     * names longer than 23 characters, so length - 22 is in range.
     */
    public static String abbreviateTag(String substring) {
        final int length = substring.length();
        final int lastIndex = substring.lastIndexOf(46);
        String s;
        if (lastIndex != -1 && length - (lastIndex + 1) <= 23) {
            s = substring.substring(lastIndex + 1);
        }
        else {
            s = "*" + substring.substring(length - 22);
        }
        return s;
    }

    @Override
    public final LogSink getLogger(String s) {
        final int length = s.length();
        shorten: {
            // Names of 23 characters or fewer are used as the tag unchanged.
            if (length > 23) {
                // Shorten every package part to its first letter until the tag fits
                final StringBuilder sb = new StringBuilder(26);
                int start = 0;
                int builtLength = 0;
                do {
                    final int dot = s.indexOf(46, start);
                    if (dot == -1) {
                        // For example, "com.example.SomeLongActivity" (28 characters) builds
                        // "c*.e*." (6 characters), and 6 + 16 = 22 fits, so the tag becomes
                        // "c*.e*.SomeLongActivity". If the result would not fit, only the
                        // abbreviated simple name is kept.
                        if (builtLength != 0 && builtLength + (length - start) <= 23) {
                            s = sb.append(s, start, length).toString();
                            break shorten;
                        }
                        s = abbreviateTag(s);
                        break shorten;
                    }
                    sb.append(s.charAt(start));
                    if (dot - start > 1) {
                        sb.append('*');
                    }
                    sb.append('.');
                    start = dot + 1;
                    builtLength = sb.length();
                } while (builtLength <= 23);
                s = abbreviateTag(s);
            }
        }
        final ConcurrentHashMap cache = this.cache;
        LogSink logger = (LogSink) cache.get(s);
        if (logger == null) {
            final TagLogger tagLogger = new TagLogger();
            logger = tagLogger;
            tagLogger.name = s;
            // When two threads race, the logger stored first is the one kept, so every caller for
            // a tag gets the same instance.
            final LogSink existing = (LogSink) cache.putIfAbsent(s, logger);
            if (existing != null) {
                logger = existing;
            }
        }
        return logger;
    }
}
