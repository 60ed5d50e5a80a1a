/*
 * Receives binder transactions for the IMobileAdsSettingManager interface and turns each
 * transaction code into a call on one abstract method that a subclass implements. For each code,
 * zzde reads any arguments from the data parcel in the order the caller wrote them, calls
 * zzayv.zzd on that parcel, calls the method, then writes a no-exception marker and any return
 * value into the reply. Unknown codes return false without writing to the reply.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.internal.ads.zzayu;
import com.google.android.gms.internal.ads.zzayv;
import com.google.android.gms.internal.ads.zzbmj;
import com.google.android.gms.internal.ads.zzbmk;
import com.google.android.gms.internal.ads.zzbpp;
import com.google.android.gms.internal.ads.zzbpq;

import java.util.List;

public abstract class MobileAdsSettingStub extends zzayu implements AdSettingsService {
   public MobileAdsSettingStub() {
      // The descriptor passed up names the interface this stub answers for.
      super("com.google.android.gms.ads.internal.client.IMobileAdsSettingManager");
   }

   @Override
   public final boolean zzde(int code, Parcel data, Parcel reply, int flags) {
      // Codes 1 and 15 take no arguments and return nothing; codes 7, 8, 9 and 13 take no
      // arguments and write a result after the no-exception marker.
      switch (code) {
         default:
            return false;
         case 1:
            this.zzk();
            reply.writeNoException();
            return true;
         case 2:
            float volume = data.readFloat();
            zzayv.zzd(data);
            this.zzq(volume);
            reply.writeNoException();
            return true;
         case 3:
            String text = data.readString();
            zzayv.zzd(data);
            this.zzr(text);
            reply.writeNoException();
            return true;
         case 4:
            // The boolean is read through zzayv.zzh rather than a direct Parcel read.
            boolean flag = zzayv.zzh(data);
            zzayv.zzd(data);
            this.zzp(flag);
            reply.writeNoException();
            return true;
         case 5:
            // Read order must match the caller's write order: code 5 sends the binder before the
            // string, code 6 the string before the binder, and swapping them would misread the
            // parcel.
            AdRequest2 wrapper = AdRequest2.Stub.asInterface(data.readStrongBinder());
            String value = data.readString();
            zzayv.zzd(data);
            this.zzn(wrapper, value);
            reply.writeNoException();
            return true;
         case 6:
            String name = data.readString();
            AdRequest2 nameWrapper = AdRequest2.Stub.asInterface(data.readStrongBinder());
            zzayv.zzd(data);
            this.zzl(name, nameWrapper);
            reply.writeNoException();
            return true;
         case 7:
            float result = this.zze();
            reply.writeNoException();
            reply.writeFloat(result);
            return true;
         case 8:
            // The boolean result travels as an int, 1 for true and 0 for false.
            int state = this.zzv() ? 1 : 0;
            reply.writeNoException();
            int marker = zzayv.zza;
            reply.writeInt(state);
            return true;
         case 9:
            String version = this.zzf();
            reply.writeNoException();
            reply.writeString(version);
            return true;
         case 10:
            String id = data.readString();
            zzayv.zzd(data);
            this.zzh(id);
            reply.writeNoException();
            return true;
         case 11:
            zzbpq adapterListener = zzbpp.zzf(data.readStrongBinder());
            zzayv.zzd(data);
            this.zzo(adapterListener);
            reply.writeNoException();
            return true;
         case 12:
            zzbmk statusListener = zzbmj.zzc(data.readStrongBinder());
            zzayv.zzd(data);
            this.zzs(statusListener);
            reply.writeNoException();
            return true;
         case 13:
            List statuses = this.zzg();
            reply.writeNoException();
            // Written with writeTypedList, so the caller must read it back with a matching
            // typed-list creator.
            reply.writeTypedList(statuses);
            return true;
         case 14:
            // The parcelable is rebuilt by zzayv.zza from the parcel using
            // IntPairParcelable.CREATOR.
            IntPairParcelable parcelable = (IntPairParcelable) zzayv.zza(data, IntPairParcelable.CREATOR);
            zzayv.zzd(data);
            this.zzu(parcelable);
            reply.writeNoException();
            return true;
         case 15:
            this.zzi();
            reply.writeNoException();
            return true;
         case 16:
            // A null binder gives a null listener; otherwise queryLocalInterface returns the
            // object itself for a caller in the same process, and a proxy wrapping the binder is
            // made for a remote one.
            IBinder binder = data.readStrongBinder();
            AdInspectorClosedListener listener;
            if (binder == null) {
               listener = null;
            } else {
               IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IOnAdInspectorClosedListener");
               if (localInterface instanceof AdInspectorClosedListener) {
                  listener = (AdInspectorClosedListener)localInterface;
               } else {
                  listener = new AdInspectorClosedListenerProxy(binder, "com.google.android.gms.ads.internal.client.IOnAdInspectorClosedListener");
               }
            }

            zzayv.zzd(data);
            this.zzm(listener);
            reply.writeNoException();
            return true;
         case 17:
            // Like code 4, a boolean read through zzayv.zzh.
            boolean enabled = zzayv.zzh(data);
            zzayv.zzd(data);
            this.zzj(enabled);
            reply.writeNoException();
            return true;
         case 18:
            String setting = data.readString();
            zzayv.zzd(data);
            this.zzt(setting);
            reply.writeNoException();
            return true;
      }
   }
}
