/*
 * Shared clock whose a() reports wall-clock time in microseconds, scaled from milliseconds, so it
 * moves in steps of 1000.
 */
package unnamed;

public final class SystemTimeSource implements MicrosClock {
    public static final SystemTimeSource INSTANCE = new SystemTimeSource();

    public SystemTimeSource() {
    }

    // Current wall-clock time in microseconds.
    @Override
    public final long a() {
        return System.currentTimeMillis() * 1000;
    }
}
