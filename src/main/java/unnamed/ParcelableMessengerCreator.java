/*
 * Rebuilds a ParcelableMessenger from the single strong binder read from the parcel; newArray
 * supplies the typed array the Parcelable framework asks for.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableMessengerCreator implements Parcelable.Creator<ParcelableMessenger> {
    @Override
    public ParcelableMessenger createFromParcel(Parcel parcel) {
        return new ParcelableMessenger(parcel.readStrongBinder());
    }

    @Override
    public ParcelableMessenger[] newArray(int size) {
        return new ParcelableMessenger[size];
    }
}
