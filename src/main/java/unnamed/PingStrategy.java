/*
 * Immutable value holding four retry settings, read through the RetryPolicy getters, with
 * value-based equals, hashCode and toString.
 */
package unnamed;

public final class PingStrategy extends RetryPolicy {
    public final int maxAttempts;
    public final int initialBackoffMs;
    public final double backoffMultiplier;
    public final boolean bufferAfterMaxAttempts;

    public PingStrategy(int maxAttempts, int initialBackoffMs, double backoffMultiplier, boolean bufferAfterMaxAttempts) {
        this.maxAttempts = maxAttempts;
        this.initialBackoffMs = initialBackoffMs;
        this.backoffMultiplier = backoffMultiplier;
        this.bufferAfterMaxAttempts = bufferAfterMaxAttempts;
    }

    @Override // unnamed.RetryPolicy
    public final double getBackoffMultiplier() {
        return this.backoffMultiplier;
    }

    @Override // unnamed.RetryPolicy
    public final int getInitialBackoffMs() {
        return this.initialBackoffMs;
    }

    @Override // unnamed.RetryPolicy
    public final int getMaxAttempts() {
        return this.maxAttempts;
    }

    @Override // unnamed.RetryPolicy
    public final boolean isBufferAfterMaxAttempts() {
        return this.bufferAfterMaxAttempts;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Equality is checked against any RetryPolicy through its getters, so another
        // implementation with the same four values counts as equal.
        if (!(obj instanceof RetryPolicy)) {
            return false;
        }
        RetryPolicy retryPolicy = (RetryPolicy) obj;
        // The multiplier is compared by bit pattern, so two NaN values match while 0.0 and -0.0 do
        // not.
        return this.maxAttempts == retryPolicy.getMaxAttempts() && this.initialBackoffMs == retryPolicy.getInitialBackoffMs() && Double.doubleToLongBits(this.backoffMultiplier) == Double.doubleToLongBits(retryPolicy.getBackoffMultiplier()) && this.bufferAfterMaxAttempts == retryPolicy.isBufferAfterMaxAttempts();
    }

    @Override
    public final int hashCode() {
        // Mixes the fields with the multiplier 1000003 and folds the double's 64 bits into 32 by
        // XOR of its two halves; the boolean adds 1231 or 1237, as Boolean.hashCode does.
        return (((int) ((Double.doubleToLongBits(this.backoffMultiplier) >>> 32) ^ Double.doubleToLongBits(this.backoffMultiplier)) ^ ((((this.maxAttempts ^ 1000003) * 1000003) ^ this.initialBackoffMs) * 1000003)) * 1000003) ^ (this.bufferAfterMaxAttempts ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return "PingStrategy{maxAttempts=" + this.maxAttempts + ", initialBackoffMs=" + this.initialBackoffMs + ", backoffMultiplier=" + this.backoffMultiplier + ", bufferAfterMaxAttempts=" + this.bufferAfterMaxAttempts + "}";
    }
}
