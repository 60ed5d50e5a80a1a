/*
 * Turns a raw service binding into a Custom Tabs client. When the bound service connects, the
 * binder is wrapped as a TabsServiceInterface, placed inside a DefaultCustomTabsSession and handed
 * to the subclass callback. setApplicationContext must be called before the binding connects;
 * otherwise onServiceConnected throws IllegalStateException.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

public abstract class CustomTabsServiceConnection implements ServiceConnection {
    private Context mApplicationContext;

    public abstract void onCustomTabsServiceConnected(ComponentName name, TabsServiceClient client);

    public Context getApplicationContext() {
        return this.mApplicationContext;
    }

    public void setApplicationContext(Context context) {
        this.mApplicationContext = context;
    }

    @Override // android.content.ServiceConnection
    public final void onServiceConnected(ComponentName name, IBinder service) {
        TabsServiceInterface tabsService;
        if (this.mApplicationContext == null) {
            throw new IllegalStateException("Custom Tabs Service connected before an applicationcontext has been provided.");
        }
        int version = TabsServiceInterface.Stub.VERSION;
        // A null binder yields a null service, which is still passed on inside the session.
        if (service == null) {
            tabsService = null;
        } else {
            // A binder in the same process returns its local implementation directly. Otherwise,
            // or when the local object is of another type, a proxy forwards calls through the
            // remote binder.
            IInterface iInterfaceQueryLocalInterface = service.queryLocalInterface(TabsServiceInterface.DESCRIPTOR);
            if (iInterfaceQueryLocalInterface == null || !(iInterfaceQueryLocalInterface instanceof TabsServiceInterface)) {
                TabsServiceInterface.Stub.Proxy proxy = new TabsServiceInterface.Stub.Proxy();
                proxy.remote = service;
                tabsService = proxy;
            } else {
                tabsService = (TabsServiceInterface) iInterfaceQueryLocalInterface;
            }
        }
        onCustomTabsServiceConnected(name, new DefaultCustomTabsSession(tabsService, name));
    }
}
