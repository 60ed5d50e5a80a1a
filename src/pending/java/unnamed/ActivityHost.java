/*
 * BlurHost subtype built directly from an Activity, adding no behavior of its own.
 */
package unnamed;

import android.app.Activity;

public final class ActivityHost extends BlurHost {
    public ActivityHost(Activity activity) {
        super(activity);
    }
}
