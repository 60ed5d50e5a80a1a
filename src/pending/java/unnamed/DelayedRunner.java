/*
 * Runs once a request result arrives and clears the host's pending request. A result with code
 * 7777 schedules a follow-up task on a lazily created single-thread scheduler. Any other code
 * resumes processing on the host right away.
 */
package unnamed;

import java.util.Objects;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public final class DelayedRunner implements Runnable {
  public final AppRequest code;
  public final MeasurementOwner host;

  public DelayedRunner(MeasurementOwner owner, AppRequest request) {
    this.code = request;
    // The owner must not be null; the request is stored first and is not checked.
    Objects.requireNonNull(owner);
    this.host = owner;
  }

  @Override
  public final void run() {
    AppMeasurementHost measurementHost = host.host;
    // The pending request is cleared on both branches, before the code is examined.
    measurementHost.pendingRequest = null;
    int statusCode = code.code;
    // For this status code the work is rescheduled after a delay instead of continuing now.
    if (statusCode == 7777) {
      // The scheduler is created on first need and then reused by later runs on the same host.
      if (measurementHost.scheduledExecutor == null) {
        measurementHost.scheduledExecutor = Executors.newScheduledThreadPool(1);
      }
      // The delay is read from a static provider each time, in milliseconds, and the task holds
      // this runner so it can reach the same host and code.
      measurementHost.scheduledExecutor.schedule(new ScheduledTask(this, 2),
          ((Long) ProviderList.SCHEDULE_DELAY.get(null)).longValue(), TimeUnit.MILLISECONDS);
    } else {
      measurementHost.continueProcessing();
    }
  }
}
