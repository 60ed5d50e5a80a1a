/*
 * Binder stub registered under the IStatusCallback interface descriptor, holding a callback typed
 * on Status.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

public final class StatusCallbackStub extends ParcelableBase.Stub {
    public final Ej<Status> callback;

    public StatusCallbackStub(Ej<Status> callback) {
        super("com.google.android.gms.common.api.internal.IStatusCallback");
        this.callback = callback;
    }
}
