/*
 * Observer that reacts to two specific loading-state strings by logging the host fragment's
 * progress and switching it to the done view or the loading view.
 */
package unnamed;

import android.text.TextUtils;

public final class ProgressCallback2 implements Observer {
    public final EventFragment progressHost;

    public ProgressCallback2(EventFragment eventFragment) {
        this.progressHost = eventFragment;
    }

    @Override
    public final void accept(Object obj) {
        String newLoadingState = (String) obj;
        String tag = EventFragment.TAG;
        if (TextUtils.equals(newLoadingState, StringDecoder.decode("", "")) || TextUtils.equals(newLoadingState, StringDecoder.decode("", ""))) {
            EventFragment eventFragment = this.progressHost;
            Logger2.log(EventFragment.TAG, StringFormatter2.concat(eventFragment.progress, "mProgress = "));
            int i = eventFragment.progress;
            // Progress of 100 or more counts as finished; at 99 or below the loading view is
            // shown.
            if (i > 99) {
                eventFragment.showDone();
            } else {
                eventFragment.showLoading();
            }
        }
    }
}
