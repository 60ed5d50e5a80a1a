/*
 * An abstract client shaped like a Play services client, in which every method throws
 * UnsupportedOperationException. The generic bounds tie a read or write call to a client type and
 * a result type. The static block builds a weak-keyed set and keeps no reference to it.
 */
package unnamed;

import android.os.Looper;

import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;

import java.util.Collections;
import java.util.WeakHashMap;

@Deprecated
public abstract class ApiClient {

    static {
        Collections.newSetFromMap(new WeakHashMap<>());
    }

    @ResultIgnorabilityUnspecified
    public <A extends ApiDescriptor.Client, R extends ApiResult, T extends com.google.android.gms.common.api.internal.a_2<R, A>> T doRead(T call) {
        throw new UnsupportedOperationException();
    }

    @ResultIgnorabilityUnspecified
    public <A extends ApiDescriptor.Client, T extends com.google.android.gms.common.api.internal.a_2<? extends ApiResult, A>> T doWrite(T call) {
        throw new UnsupportedOperationException();
    }

    public Looper getLooper() {
        throw new UnsupportedOperationException();
    }

    public void connect() {
        throw new UnsupportedOperationException();
    }

    public void disconnect() {
        throw new UnsupportedOperationException();
    }

    /**
     * Both listener interfaces add nothing to the interfaces they extend.
     */
    @Deprecated
    public interface ConnectionCallbacks extends ConnectionFailureListener {
    }

    @Deprecated
    public interface ConnectionFailedListener extends ConnectionFailureCallback {
    }
}
