/*
 * Computes the next retry deadline as the current time plus a base delay that is doubled for each
 * earlier attempt and capped at a maximum.
 */
package unnamed;

public final class RetryDelayCalculator {
  public final Preconditions3 service;
  public int attempts;
  public long nextTime;

  public RetryDelayCalculator(Preconditions3 service) {
    this.service = service;
    this.attempts = 1;
    this.nextTime = this.computeDeadline();
  }

  public final long computeDeadline() {
    Preconditions3 service = this.service;
    Preconditions2.checkNotNull(service);
    long delay = (Long) ProviderList.retryBaseDelay.get(null);
    long maxDelay = (Long) ProviderList.retryMaxDelay.get(null);

    // Double the delay once per earlier attempt until it reaches the maximum
    for (int i = 1; i < this.attempts; ++i) {
      delay += delay;
      if (delay >= maxDelay) {
        break;
      }
    }

    ((TokenStore) service.clock()).getClass();
    long currentTimeMillis = System.currentTimeMillis();
    // Example: with base 1000, max 5000 and attempts 4, the delay doubles to 2000, 4000 and 8000,
    // the loop stops, and 5000 is added to now; with attempts 1, 1000 is added.
    return Math.min(delay, maxDelay) + currentTimeMillis;
  }
}
