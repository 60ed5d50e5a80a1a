/*
 * A BlurHost bound to the given activity, adding no behaviour of its own.
 */
package unnamed;

import android.app.Activity;

public final class ActivityPresenter extends BlurHost {
    public ActivityPresenter(Activity activity) {
        super(activity);
    }
}
