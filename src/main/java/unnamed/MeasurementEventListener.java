package unnamed;

import android.os.Bundle;

/** Told each analytics event logged: its origin, name, parameters and time. */
public interface MeasurementEventListener {
    void onEvent(String origin, String eventName, Bundle params, long timestamp);
}
