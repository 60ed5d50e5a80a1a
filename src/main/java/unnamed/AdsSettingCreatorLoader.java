/*
 * Supplies RemoteCreatorBase with its creator object by turning the service binder into a
 * MobileAdsSettingManager.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public final class AdsSettingCreatorLoader extends RemoteCreatorBase {
    public AdsSettingCreatorLoader(String str) {
        super(str);
    }

    @Override 
    public final Object getRemoteCreator(IBinder iBinder) {
        MobileAdsSettingManager iInterface;
        if (iBinder == null) {
            iInterface = null;
        } else {
            IInterface iInterfaceQueryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IMobileAdsSettingManagerCreator");
            iInterface = iInterfaceQueryLocalInterface instanceof MobileAdsSettingManager ? (MobileAdsSettingManager) iInterfaceQueryLocalInterface : new MobileAdsSettingManager(iBinder);
        }
        return iInterface;
    }
}
