/*
 * Binder stub that unpacks incoming transactions for the out-of-context tester and calls
 * testOutOfContext.
 */
package unnamed;

import android.os.Parcel;

import com.google.android.gms.internal.ads.zzayu;
import com.google.android.gms.internal.ads.zzayv;

public abstract class OutOfContextTesterStub extends zzayu implements OutOfContextTester {
  public OutOfContextTesterStub() {
    super("com.google.android.gms.ads.internal.client.IOutOfContextTester");
  }

  @Override
  public final boolean zzde(int code, Parcel source, Parcel reply, int flags) {
    // Only code 1 is handled: a string and two binders are read in the caller's write order, then
    // an empty reply is written; other codes return false.
    if (code == 1) {
      String string0 = source.readString();
      AdRequest2 wrapper0 = AdRequest2.Stub.asInterface(source.readStrongBinder());
      AdRequest2 wrapper1 = AdRequest2.Stub.asInterface(source.readStrongBinder());
      zzayv.zzd(source);
      this.testOutOfContext(string0, wrapper0, wrapper1);
      reply.writeNoException();
      return true;
    }
    return false;
  }
}
