/*
 * Rebuilds a RefineParcel from a parcel holding a header-bounded run of tagged fields. Field 1 is
 * a string, fields 2, 3, 5 and 6 are booleans, field 4 is a strong binder, and any other id is
 * skipped. Fields missing from the parcel keep their defaults of null or false.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class RefineParcelCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = ParcelReader.readHeader(parcel);
        String str = null;
        IBinder iBinder = null;
        boolean z = false;
        boolean z2 = false;
        boolean z3 = false;
        boolean z4 = false;
        // Reads fields until the position reaches the end offset returned by readHeader, and that
        // same offset is then handed to finishHeader.
        while (parcel.dataPosition() < validateObjectHeader) {
            int unpackValue = parcel.readInt();
            // The char cast keeps only the low 16 bits of each header as the field id, while every
            // reader still receives the full header.
            switch ((char) unpackValue) {
                case 1:
                    str = ParcelReader.readString(parcel, unpackValue);
                    break;
                case 2:
                    z = ParcelReader.readBoolean(parcel, unpackValue);
                    break;
                case 3:
                    z2 = ParcelReader.readBoolean(parcel, unpackValue);
                    break;
                case 4:
                    iBinder = ParcelReader.readStrongBinder(parcel, unpackValue);
                    break;
                case 5:
                    z3 = ParcelReader.readBoolean(parcel, unpackValue);
                    break;
                case 6:
                    z4 = ParcelReader.readBoolean(parcel, unpackValue);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, unpackValue);
                    break;
            }
        }
        ParcelReader.finishHeader(parcel, validateObjectHeader);
        // Constructor arguments follow field order 1 to 6, so the binder from field 4 comes
        // fourth.
        return new RefineParcel(str, z, z2, iBinder, z3, z4);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new RefineParcel[i];
    }
}
