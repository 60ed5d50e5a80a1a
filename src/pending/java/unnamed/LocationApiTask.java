/*
 * Base for location API calls made through a GoogleApiClient; it binds each subclass to the
 * LocationServices API and the zzaz client type.
 */
package unnamed;

import com.google.android.gms.common.api.internal.BaseImplementation;
import com.google.android.gms.internal.location.zzaz;

public abstract class LocationApiTask<R extends Result> extends BaseImplementation.ApiMethodImpl<R, zzaz> {
    public LocationApiTask(GoogleApiClient googleApiClient) {
        super(LocationServices.API, googleApiClient);
    }
}
