/*
 * Reads the coroutine worker pool's name, sizes and idle keep-alive once, at class load, from
 * system properties, with fixed defaults. Each numeric setting goes through systemLong, which
 * parses the property and throws IllegalStateException for text that is not a number or a value
 * outside its range. maxPoolSize uses corePoolSize as its lower bound, so corePoolSize must be
 * initialized first, which the field order ensures.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

/** Settings of the shared coroutine worker pool (kotlinx's scheduler defaults and system properties). */
public final class SchedulerConfig {

    public static final String schedulerName = systemString("kotlinx.coroutines.scheduler.default.name", "DefaultDispatcher");
    /**
     * Defaults to the processor count, but at least 2: 8 cores gives 8, and a single core gives 2.
     */
    public static final int corePoolSize = (int) systemLong("kotlinx.coroutines.scheduler.core.pool.size",
            Math.max(Runtime.getRuntime().availableProcessors(), 2), 1, Integer.MAX_VALUE);
    /**
     * (1 << 21) - 2 is 2097150, which is both the default and the upper bound.
     */
    public static final int maxPoolSize = (int) systemLong("kotlinx.coroutines.scheduler.max.pool.size",
            (1 << 21) - 2, corePoolSize, (1 << 21) - 2);
    /**
     * Given in seconds (default 60) and stored in nanoseconds, so 60 becomes 60,000,000,000.
     */
    public static final long idleWorkerKeepAliveNs = TimeUnit.SECONDS.toNanos(
            systemLong("kotlinx.coroutines.scheduler.keep.alive.sec", 60L, 1L, Long.MAX_VALUE));

    private SchedulerConfig() {
    }

    private static String systemString(String name, String defaultValue) {
        try {
            String value = System.getProperty(name);
            return value != null ? value : defaultValue;
        } catch (SecurityException e) {
            return defaultValue;
        }
    }

    private static long systemLong(String name, long defaultValue, long min, long max) {
        String text = systemString(name, null);
        // An unset property yields the default with no range check.
        if (text == null) {
            return defaultValue;
        }
        long value;
        try {
            value = Long.parseLong(text);
        } catch (NumberFormatException e) {
            throw new IllegalStateException("System property '" + name + "' has unrecognized value '" + text + "'");
        }
        if (value < min || value > max) {
            throw new IllegalStateException("System property '" + name + "' should be in range " + min + ".." + max + ", but is '" + value + "'");
        }
        return value;
    }
}
