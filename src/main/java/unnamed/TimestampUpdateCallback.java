/*
 * Completion callback for a remote config fetch that records the finish time and hands on the
 * result.
 */
package unnamed;

public final class TimestampUpdateCallback implements ResultCallback3 {
    public final RemoteConfigFetcher owner;
    public final CallbackHub callback;

    public TimestampUpdateCallback(RemoteConfigFetcher remoteConfigFetcher, CallbackHub callbackHub) {
        this.owner = remoteConfigFetcher;
        this.callback = callbackHub;
    }

    @Override
    public final void onComplete(Object obj) {
        Boolean isUserConsentSet = (Boolean) obj;
        // The timestamp is static, so it is shared by every RemoteConfigFetcher instance.
        RemoteConfigFetcher.lastFetchTime = System.currentTimeMillis();
        CallbackHub callbackHub = this.callback;
        if (callbackHub != null) {
            callbackHub.onConsentChanged(true);
        }
        // The in-progress flag is cleared only after the hub has been notified.
        this.owner.fetchInProgress = false;
    }
}
