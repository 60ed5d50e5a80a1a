/*
 * Forwards measurement events whose name is in the holder's storage set to its
 * FirebaseAnalyticsBridge as a one-entry Bundle. The name is mapped through
 * AdConfigChecker.lookup, and the raw name is kept when no mapping is found.
 */
package unnamed;

import android.os.Bundle;

import java.util.HashSet;
import java.util.Objects;

public final class AnalyticsEventListener implements MeasurementEventListener {
    public final RecyclerViewBinding holder;

    public AnalyticsEventListener(RecyclerViewBinding holder) {
        Objects.requireNonNull(holder);
        this.holder = holder;
    }

    @Override
    public final void onEvent(String origin, String eventName, Bundle params, long timestamp) {
        RecyclerViewBinding holder = this.holder;
        if (((HashSet) holder.storage).contains(eventName)) {
            Bundle fallbackParams = new Bundle();
            EventFormat eventFormat = EventFormats.INSTANCE;
            String mapped = AdConfigChecker.lookup(eventName, AdManager2.eventNames, AdManager2.paramNames);
            if (mapped == null) {
                mapped = eventName;
            }
            // The mapped name travels under the key events, sent with dispatch code 2; names
            // outside the set send nothing.
            fallbackParams.putString("events", mapped);
            ((FirebaseAnalyticsBridge) holder.cachedMap).dispatchEvent(2, fallbackParams);
        }
    }
}
