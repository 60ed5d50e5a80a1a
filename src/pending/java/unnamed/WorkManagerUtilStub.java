/*
 * Binder stub whose zzde decodes an incoming transaction by its code and calls one of the abstract
 * handlers zzf, zze or zzg. Code 1 reads a binder and two strings, code 2 only a binder, and code
 * 3 a binder and an AdConfig2 parcelable. Codes 1 and 3 reply with writeNoException and then the
 * handler's boolean as an int; code 2 replies with writeNoException alone.
 */
package unnamed;

import android.os.Parcel;

import com.google.android.gms.internal.ads.zzayu;
import com.google.android.gms.internal.ads.zzayv;

public abstract class WorkManagerUtilStub extends zzayu implements RemoteAdsService {
    public WorkManagerUtilStub() {
        super("com.google.android.gms.ads.internal.util.IWorkManagerUtil");
    }


    @Override
    public final boolean zzde(int id, Parcel parc1, Parcel parcel2, int id2) {
        boolean res;
        if (id != 1) {
            if (id == 2) {
                AdRequest2 wrapper = AdRequest2.Stub.asInterface(parc1.readStrongBinder());
                // In each branch zzayv.zzd runs on the request parcel after all arguments are read
                // and before the handler is called.
                zzayv.zzd(parc1);
                zze(wrapper);
                parcel2.writeNoException();
            } else if (id != 3) {
                // An unknown code returns false without reading the request or writing the reply.
                return false;
            } else {
                AdRequest2 wrapper = AdRequest2.Stub.asInterface(parc1.readStrongBinder());
                AdConfig2 config = (AdConfig2) zzayv.zza(parc1, AdConfig2.CREATOR);
                zzayv.zzd(parc1);
                res = zzg(wrapper, config);
                parcel2.writeNoException();
                // The caller must read the exception header first and then an int, 1 for true and
                // 0 for false.
                parcel2.writeInt(res ? 1 : 0);
            }
        } else {
            AdRequest2 wrapper = AdRequest2.Stub.asInterface(parc1.readStrongBinder());
            String first = parc1.readString();
            String second = parc1.readString();
            zzayv.zzd(parc1);
            res = zzf(wrapper, first, second);
            parcel2.writeNoException();
            parcel2.writeInt(res ? 1 : 0);
        }
        return true;
    }
}
