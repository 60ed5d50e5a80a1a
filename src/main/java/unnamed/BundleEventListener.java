/*
 * Callback that receives an event name, its source string and an accompanying Bundle.
 */
package unnamed;

import android.os.Bundle;

public interface BundleEventListener {
    void onEvent(String event, String source, Bundle bundle);
}
