/*
 * Abstract full-screen ad type that adds an app event listener property. Its static load checks
 * the context, the ad unit id, the request and the callback for null, each with its own message.
 */
package unnamed;

import android.content.Context;

public abstract class AdManagerLoader extends FullScreenAdBase {
    public abstract AppEventListener getAppEventListener();

    public abstract void setAppEventListener(AppEventListener listener);

    public static void load(Context context, String s, AdManagerRequest adRequest, ListBaseHolder loadCallback) {
        Preconditions2.checkNotNull(context, "Context cannot be null.");
        Preconditions2.checkNotNull(s, "AdUnitId cannot be null.");
        Preconditions2.checkNotNull(adRequest, "AdManagerAdRequest cannot be null.");
        Preconditions2.checkNotNull(loadCallback, "LoadCallback cannot be null.");
        throw null;
    }
}
