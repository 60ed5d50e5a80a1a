/*
 * Logs each connect and disconnect of a bound service and posts the follow-up work to the
 * connection host's handler instead of doing it inside the callback. On connect it posts a
 * ConnectedRunnable carrying the binder; on disconnect it posts a ServiceBinderReleaser. Both run
 * later, in the order posted, on that handler's thread.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public final class ServiceConnectionImpl implements ServiceConnection {
    public final ConnectionHost host;

    public ServiceConnectionImpl(ConnectionHost connectionHost) {
        this.host = connectionHost;
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        ConnectionHost connectionHost = this.host;
        connectionHost.logger.log("ServiceConnectionImpl.onServiceConnected(%s)", componentName);
        ConnectedRunnable connectedRunnable = new ConnectedRunnable(this, iBinder);
        connectionHost.getHandler().post(connectedRunnable);
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        ConnectionHost connectionHost = this.host;
        connectionHost.logger.log("ServiceConnectionImpl.onServiceDisconnected(%s)", componentName);
        ServiceBinderReleaser serviceBinderReleaser = new ServiceBinderReleaser(this);
        connectionHost.getHandler().post(serviceBinderReleaser);
    }
}
