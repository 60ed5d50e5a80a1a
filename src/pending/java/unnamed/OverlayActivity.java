/*
 * Rejects the overlay on creation: logs an error, sets overlayState to 4 and finishes the host
 * activity, without calling the superclass onCreate.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

public final class OverlayActivity extends BlurHost {
    public OverlayActivity(Activity activity) {
        super(activity);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        Counter.error("AdOverlayParcel is null or does not contain valid overlay type.");
        overlayState = 4;
        activity.finish();
    }
}
