package unnamed;

import android.os.IBinder;
import android.os.IInterface;

/** Remote ads setting manager creator reached through a binder. */
public class MobileAdsSettingManager implements IInterface {
    public final IBinder remote;

    public MobileAdsSettingManager(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
