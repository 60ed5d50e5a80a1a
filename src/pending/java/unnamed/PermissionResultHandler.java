/*
 * Reacts to a Boolean result by updating the ApiClient state and dispatching a ConnectionResult
 * built from the stored status code. Subclasses supply the eligibility check and the dispatch.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Bundle;

public abstract class PermissionResultHandler extends AbstractBooleanListener {
    public final ApiClient client;
    public final Bundle extras;
    public final int statusCode;

    public PermissionResultHandler(ApiClient apiClient, int statusCode, Bundle extras) {
        super(apiClient);
        this.client = apiClient;
        this.statusCode = statusCode;
        this.extras = extras;
    }

    public abstract void dispatchResult(ConnectionResult connectionResult);

    public abstract boolean isEligible();

    @Override
    public final void onResult(Boolean bool) {
        // With status 0, nothing is reported when isEligible holds; otherwise the client state is
        // set to 1 and code 8 is dispatched with no intent. The Boolean argument is never read.
        if (this.statusCode == 0) {
            if (!isEligible()) {
                ApiClient.updateState(this.client, 1, null);
                dispatchResult(new ConnectionResult(8, null));
            }
            return;
        }
        ApiClient.updateState(this.client, 1, null);
        PendingIntent pendingIntent = null;
        Bundle bundle = this.extras;
        // A non-zero code is dispatched with the "pendingIntent" parcelable from extras, or with
        // null when extras is null.
        if (bundle != null) {
            pendingIntent = (PendingIntent) bundle.getParcelable("pendingIntent");
        }
        dispatchResult(new ConnectionResult(this.statusCode, pendingIntent));
    }
}
