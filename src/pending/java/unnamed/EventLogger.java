package unnamed;

import com.google.android.gms.internal.play_billing.zzb;
import com.google.android.gms.internal.play_billing.zzhe;

/**
 * Helper for logging events with a {@link TypedMarker} instance.
 */
public final class EventLogger {
  public boolean initFailed;
  public TypedMarker loggingClient;

  /**
   * Logs a client event.
   * @param clientInfo {@link zzhe} to log
   */
  public final void logEvent(zzhe clientInfo) {
    if (initFailed) {
      zzb.zzk("BillingLogger", "Skipping logging since initialization failed.");
      return;
    }

    try {
      ((Loader2) loggingClient).send(new LogEventRequest<>(clientInfo, EventPriority.DEFAULT, null),
              new ResponseCallback(9));
    } catch (Throwable ignored) {
      zzb.zzk("BillingLogger", "logging failed.");
    }
  }
}
