/*
 * Binder interface for callbacks from a custom tabs service, identified by the descriptor string.
 * Stub.onTransact unpacks each transaction code into its arguments and casts itself to
 * CallbackImpl. Only when that object has a callback listener does it post a task to its handler,
 * so the work runs on the handler's thread rather than the binder thread. Code 7 is the one
 * synchronous call: it invokes the listener directly and writes the returned Bundle into the
 * reply. Codes 4, 5 and 7 write a no-exception marker into the reply; the other handled codes
 * write nothing back.
 */
package unnamed;

import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

public interface BrowserTabsCallback extends IInterface {
    /**
     * Built by replacing each '$' with '.'; both ends must use the same name for enforceInterface
     * to accept a call.
     */
    public static final String descriptor = "android$support$customtabs$ICustomTabsCallback".replace('$', '.');

    public final class ParcelReadHelper {
        /**
         * Reads the presence flag written before a nullable parcelable: a non-zero flag means the
         * object follows and is built with the given creator, and zero means null with nothing
         * further read.
         */
        public static Object readParcelableOrNull(Parcel parcel, Parcelable.Creator creator) {
            if (parcel.readInt() != 0) {
                return creator.createFromParcel(parcel);
            }
            return null;
        }
    }

    /**
     * Every handled code casts this to CallbackImpl, so a concrete stub has to be a CallbackImpl
     * for those codes to work.
     */
    public abstract class Stub extends Binder implements BrowserTabsCallback {
        @Override
        public final IBinder asBinder() {
            return this;
        }

        @Override
        public final boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
            String str = BrowserTabsCallback.descriptor;
            boolean z = false;
            // Codes in the call range 1 to 16777215 must carry the matching interface token; codes
            // outside it, such as the interface query below, skip the check.
            if (i >= 1 && i <= 16777215) {
                parcel.enforceInterface(str);
            }
            // IBinder.INTERFACE_TRANSACTION: reply with the interface descriptor
            if (i == 1598968902) {
                parcel2.writeString(str);
                return true;
            }
            switch (i) {
                case 2:
                    // Arguments are read in the order the sender wrote them; reading out of order
                    // would misparse everything after.
                    int readInt = parcel.readInt();
                    Bundle bundle = (Bundle) ParcelReadHelper.readParcelableOrNull(parcel, Bundle.CREATOR);
                    CallbackImpl callbackImpl = (CallbackImpl) this;
                    // With no listener the event is dropped, yet the transaction still returns
                    // true.
                    if (callbackImpl.callback != null) {
                        callbackImpl.handler.post(new NavigationEventTask(callbackImpl, readInt, bundle));
                    }
                    return true;
                case 3:
                    String readString = parcel.readString();
                    Bundle bundle2 = (Bundle) ParcelReadHelper.readParcelableOrNull(parcel, Bundle.CREATOR);
                    CallbackImpl callbackImpl2 = (CallbackImpl) this;
                    if (callbackImpl2.callback != null) {
                        callbackImpl2.handler.post(new ExtraCallbackTask(callbackImpl2, readString, bundle2));
                    }
                    return true;
                case 4:
                    Bundle bundle3 = (Bundle) ParcelReadHelper.readParcelableOrNull(parcel, Bundle.CREATOR);
                    CallbackImpl callbackImpl3 = (CallbackImpl) this;
                    if (callbackImpl3.callback != null) {
                        callbackImpl3.handler.post(new MessageChannelReadyTask(0, callbackImpl3, bundle3));
                    }
                    // Unlike codes 2 and 3, this code writes a reply header, so the caller can
                    // read a result status.
                    parcel2.writeNoException();
                    return true;
                case 5:
                    String readString2 = parcel.readString();
                    Bundle bundle4 = (Bundle) ParcelReadHelper.readParcelableOrNull(parcel, Bundle.CREATOR);
                    CallbackImpl callbackImpl4 = (CallbackImpl) this;
                    if (callbackImpl4.callback != null) {
                        callbackImpl4.handler.post(new PostMessageTask(callbackImpl4, readString2, bundle4));
                    }
                    parcel2.writeNoException();
                    return true;
                case 6:
                    int readInt2 = parcel.readInt();
                    Uri uri = (Uri) ParcelReadHelper.readParcelableOrNull(parcel, Uri.CREATOR);
                    // Booleans arrive as ints; any non-zero value counts as true.
                    if (parcel.readInt() != 0) {
                        z = true;
                    }
                    Bundle bundle5 = (Bundle) ParcelReadHelper.readParcelableOrNull(parcel, Bundle.CREATOR);
                    CallbackImpl callbackImpl5 = (CallbackImpl) this;
                    if (callbackImpl5.callback != null) {
                        callbackImpl5.handler.post(new RelationshipValidationTask(callbackImpl5, readInt2, uri, z, bundle5));
                    }
                    return true;
                case 7:
                    String readString3 = parcel.readString();
                    Bundle bundle6 = (Bundle) ParcelReadHelper.readParcelableOrNull(parcel, Bundle.CREATOR);
                    // Read directly rather than posted, because the listener's result has to go
                    // into this transaction's reply.
                    CallbackListener callbackListener = ((CallbackImpl) this).callback;
                    Bundle bundle7 = null;
                    if (callbackListener != null) {
                        // Runs synchronously on the calling binder thread; without a listener the
                        // reply carries null.
                        bundle7 = callbackListener.extraCallbackWithResult(readString3, bundle6);
                    }
                    parcel2.writeNoException();
                    // Same presence-flag layout that readParcelableOrNull expects: 1 followed by
                    // the bundle, or 0 for null.
                    if (bundle7 != null) {
                        parcel2.writeInt(1);
                        bundle7.writeToParcel(parcel2, 1);
                    } else {
                        parcel2.writeInt(0);
                    }
                    return true;
                case 8:
                    int readInt3 = parcel.readInt();
                    int readInt4 = parcel.readInt();
                    Bundle bundle8 = (Bundle) ParcelReadHelper.readParcelableOrNull(parcel, Bundle.CREATOR);
                    CallbackImpl callbackImpl6 = (CallbackImpl) this;
                    if (callbackImpl6.callback != null) {
                        callbackImpl6.handler.post(new ActivityResizeTask(callbackImpl6, readInt3, readInt4, bundle8));
                    }
                    return true;
                case 9:
                    Bundle bundle9 = (Bundle) ParcelReadHelper.readParcelableOrNull(parcel, Bundle.CREATOR);
                    CallbackImpl callbackImpl7 = (CallbackImpl) this;
                    if (callbackImpl7.callback != null) {
                        callbackImpl7.handler.post(new WarmupTask(1, callbackImpl7, bundle9));
                    }
                    return true;
                case 10:
                    // Five ints in a fixed order, then an optional bundle; all are passed through
                    // to the task unchanged.
                    int readInt5 = parcel.readInt();
                    int readInt6 = parcel.readInt();
                    int readInt7 = parcel.readInt();
                    int readInt8 = parcel.readInt();
                    int readInt9 = parcel.readInt();
                    Bundle bundle10 = (Bundle) ParcelReadHelper.readParcelableOrNull(parcel, Bundle.CREATOR);
                    CallbackImpl callbackImpl8 = (CallbackImpl) this;
                    if (callbackImpl8.callback != null) {
                        callbackImpl8.handler.post(new ActivityLayoutTask(callbackImpl8, readInt5, readInt6, readInt7, readInt8, readInt9, bundle10));
                    }
                    return true;
                case 11:
                    Bundle bundle11 = (Bundle) ParcelReadHelper.readParcelableOrNull(parcel, Bundle.CREATOR);
                    CallbackImpl callbackImpl9 = (CallbackImpl) this;
                    if (callbackImpl9.callback != null) {
                        callbackImpl9.handler.post(new MinimizedTask(callbackImpl9, bundle11));
                    }
                    return true;
                case 12:
                    Bundle bundle12 = (Bundle) ParcelReadHelper.readParcelableOrNull(parcel, Bundle.CREATOR);
                    CallbackImpl callbackImpl10 = (CallbackImpl) this;
                    if (callbackImpl10.callback != null) {
                        callbackImpl10.handler.post(new UnminimizedTask(0, callbackImpl10, bundle12));
                    }
                    return true;
                default:
                    // Codes not handled here fall back to Binder's default handling, which returns
                    // false for codes it does not know.
                    return super.onTransact(i, parcel, parcel2, i2);
            }
        }
    }
}
