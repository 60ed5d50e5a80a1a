/*
 * Passes analytics listener messages to one of two receivers, and reports ad video events with
 * their ad unit and response IDs. The two methods cast the context and listener fields to
 * different types, so which method works depends on what those fields hold.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.Locale;

/**
 * Firebase Analytics message listener, connects to a crash listener.
 */
public final class FirebaseAnalyticsBridge implements AnalyticsListener {
  public Object context;
  public Object listener;

  public void dispatchEvent(int message, Bundle params) {
    String logMessage = String.format(Locale.US,
        "Analytics listener received message. ID: %d, Extras: %s", message, params);
    if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
      Log.v("FirebaseCrashlytics", logMessage, null);
    }
    // A message with no "name" is only logged. Params with "_o" equal to "clx" go to context as a
    // CrashReceiver, all others to listener, and a missing params bundle becomes an empty one.
    String analyticsEvent = params.getString("name");
    if (analyticsEvent != null) {
      Bundle bundleParams = params.getBundle("params");
      if (bundleParams == null) bundleParams = new Bundle();
      EventReceiver handler = "clx".equals(bundleParams.getString("_o"))
          ? (CrashReceiver) context : (TelemetryRequest) listener;
      if (handler != null) handler.handle(bundleParams, analyticsEvent);
    }
  }

  @Override
  public void onVideoEvent(IndexTimestampPair videoEvent) {
    AdConfig adConfig = (AdConfig) listener;
    String adUnitId = adConfig.adUnitId;
    // An ad view with no response info reports an empty response ID.
    String responseId = adConfig.adView.getResponseInfo() != null
        ? adConfig.adView.getResponseInfo().getResponseId() : "";
    AdsInitializer.logVideoEvent((Context) context, videoEvent, adUnitId, responseId,
        "AdmobVideo", adConfig.placement);
  }

  /** Holds the consent manager whose session the delayed analytics steps wait for. */
  public Object holder = new ConsentManagerHolder();
}
