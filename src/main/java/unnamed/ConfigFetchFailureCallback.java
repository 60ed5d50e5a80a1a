/*
 * On a failed fetch, clears the fetcher's fetchInProgress flag, whether or not a callback hub was
 * given.
 */
package unnamed;

import melvorio.photoeditor.cartoon.ui.activity.MelvoRioApplication;

public final class ConfigFetchFailureCallback implements FailureCallback {
    public final RemoteConfigFetcher state;
    public final CallbackHub callback;

    public ConfigFetchFailureCallback(RemoteConfigFetcher remoteConfigFetcher, CallbackHub callbackHub) {
        this.state = remoteConfigFetcher;
        this.callback = callbackHub;
    }

    @Override
    public final void onFailure(Exception exc) {
        if (this.callback != null) {
            MelvoRioApplication melvoRioApplication = MelvoRioApplication.instance;
        }
        // The exception is never read; the failure only resets the flag on the fetcher passed in.
        this.state.fetchInProgress = false;
    }
}
