/*
 * An abstract ad adapter: subclasses supply the lifecycle hooks (start, stop, pause, resume,
 * destroy), load reports a failure straight to the callback, and each record method logs one
 * analytics event. The event text begins with the simple name of the runtime subclass, so events
 * from different adapters stay apart in the log.
 */
package unnamed;

public abstract class AbstractTask2 extends AdDismissListener {
    public abstract void onStart();
    public abstract void onStop();

    public abstract void destroy(android.app.Activity activity);

    public abstract void pause();

    public abstract void resume();

    /**
     * Asks this adapter's network for request's ad; callback hears the outcome. No network is
     * linked into this build, so the request fails (ads never fill).
     */
    public void load(android.app.Activity activity, AdRequestEntry request, AdCallback callback) {
        // The failure is delivered synchronously, before load returns, so a caller must not count
        // on the callback coming later.
        callback.onAdLoadFailed(activity, new AdError("no ad network for " + request.adUnitId, 0));
    }

    public void recordRequest(android.content.Context context) {
        AdAnalyticsUtils.logAdEvent(getClass().getSimpleName() + ": request");
    }

    public void recordShown(android.content.Context context) {
        AdAnalyticsUtils.logAdEvent(getClass().getSimpleName() + ": shown");
    }

    public void recordClick(android.content.Context context) {
        AdAnalyticsUtils.logAdEvent(getClass().getSimpleName() + ": click");
    }

    public void recordClose(android.content.Context context) {
        AdAnalyticsUtils.logAdEvent(getClass().getSimpleName() + ": close");
    }

    public void recordLoadFailure(android.content.Context context, String error) {
        AdAnalyticsUtils.logAdEvent(getClass().getSimpleName() + ": load failed, " + error);
    }
}
