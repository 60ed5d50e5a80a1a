/*
 * Wraps an IBinder in a Messenger so it can go into a Parcel; writeToParcel writes only the binder
 * as a strong binder, and CREATOR is the creator used to read it back. Equality and hash code both
 * go through the binder, so two wrappers around the same binder compare equal.
 */
package unnamed;

import android.os.IBinder;
import android.os.Messenger;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableMessenger implements Parcelable {
    public static final Creator<ParcelableMessenger> CREATOR = new ParcelableMessengerCreator();
    public final Messenger messenger;

    @Override
    public final int describeContents() {
        return 0;
    }

    public ParcelableMessenger(IBinder iBinder) {
        this.messenger = new Messenger(iBinder);
    }

    @Override
    public final boolean equals(Object object) {
        if (object == null) {
            return false;
        }
        try {
            // An argument of another class makes the cast throw ClassCastException, which is
            // caught and reported as not equal.
            return this.messenger.getBinder().equals(((ParcelableMessenger) object).messenger.getBinder());
        } catch (ClassCastException e) {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return this.messenger.getBinder().hashCode();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeStrongBinder(this.messenger.getBinder());
    }
}
