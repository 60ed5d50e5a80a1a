/*
 * Client-side binder proxy for a remote call that returns an IOutOfContextTester.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.internal.ads.zzayt;
import com.google.android.gms.internal.ads.zzayv;
import com.google.android.gms.internal.ads.zzbpm;

public final class OutOfContextTesterProxy extends zzayt {
    public OutOfContextTesterProxy(IBinder iBinder, String str) {
        super(iBinder, str);
    }

    /**
     * Writes both arguments and a fixed int, sends transaction code 1 through zzda, and reads back
     * a binder. A null binder gives null, and a local implementation from the same process is used
     * directly. Any other binder is wrapped in OutOfContextTesterBinderProxy, and the reply parcel
     * is recycled before returning.
     */
    public final IOutOfContextTester queryOutOfContextTester(ObjectWrapper objectWrapper, zzbpm zzbpm) {
        IOutOfContextTester tester;
        Parcel data = zza();
        zzayv.zzg(data, objectWrapper);
        zzayv.zzg(data, zzbpm);
        data.writeInt(252530000);
        Parcel reply = zzda(1, data);
        IBinder strongBinder = reply.readStrongBinder();
        if (strongBinder == null) {
            tester = null;
        } else {
            IInterface localInterface = strongBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IOutOfContextTester");
            tester = localInterface instanceof IOutOfContextTester ? (IOutOfContextTester) localInterface : new OutOfContextTesterBinderProxy(strongBinder);
        }
        reply.recycle();
        return tester;
    }
}
