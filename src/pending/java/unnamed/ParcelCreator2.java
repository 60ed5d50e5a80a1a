/*
 * Rebuilds a ResolveAccountResponse from a parcel written in a field-tagged layout. It reads field
 * headers up to the end offset taken from the object header, fills the matching local by field id
 * and skips unknown ids. Fields that are absent keep their defaults: code 0, a null binder and
 * result, and false for both flags.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCreator2 implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The returned end is the parcel position where this object's data stops, and it bounds
        // the loop below.
        int end = ParcelReader.validateObjectHeader(parcel);
        boolean firstFlag = false;
        boolean secondFlag = false;
        IBinder iBinder = null;
        ConnectionResult connectionResult = null;
        int code = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // the low 16 bits of the header hold the field id
            switch (65535 & readInt) {
                case 1:
                    code = ParcelReader.readInt(parcel, readInt);
                    break;
                case 2:
                    iBinder = ParcelReader.readIBinder(parcel, readInt);
                    break;
                case 3:
                    connectionResult = ParcelReader.createParcelable(parcel, readInt, ConnectionResult.CREATOR);
                    break;
                case 4:
                    firstFlag = ParcelReader.readBoolean(parcel, readInt);
                    break;
                case 5:
                    secondFlag = ParcelReader.readBoolean(parcel, readInt);
                    break;
                default:
                    // Skipping unknown ids by their header lets parcels carrying extra fields
                    // still be read.
                    ParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new ResolveAccountResponse(code, iBinder, connectionResult, firstFlag, secondFlag);
    }

    @Override
    public final Object[] newArray(int i) {
        // Returns an array of the requested size filled with null, as Parcelable arrays require.
        return new ResolveAccountResponse[i];
    }
}
