package unnamed;

import android.os.IBinder;
import android.os.IInterface;

/** Binder interface of a browser's custom tabs service. */
public interface TabsServiceInterface extends IInterface {
    String DESCRIPTOR = "android.support.customtabs.ICustomTabsService";

    abstract class Stub {
        public static final int VERSION = 1;

        /** Calls the remote service through its binder. */
        public static final class Proxy implements TabsServiceInterface {
            public IBinder remote;

            @Override
            public IBinder asBinder() {
                return remote;
            }
        }
    }
}
