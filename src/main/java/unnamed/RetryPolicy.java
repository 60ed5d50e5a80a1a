/*
 * Abstract retry settings: attempt cap, first delay in milliseconds, backoff multiplier and a
 * buffering flag.
 */
package unnamed;

public abstract class RetryPolicy {
    public abstract double getBackoffMultiplier();

    public abstract int getInitialBackoffMs();

    public abstract int getMaxAttempts();

    public abstract boolean isBufferAfterMaxAttempts();
}
