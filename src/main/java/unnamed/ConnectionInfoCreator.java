/*
 * Rebuilds a ConnectionInfo from a Parcel written as a sequence of tagged fields. createFromParcel
 * reads the header to learn where the object ends, then reads field headers until it reaches that
 * position. The field id selects either a string, a binder or one of two booleans. Unknown ids are
 * skipped, so fields missing from the parcel keep null or false.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class ConnectionInfoCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new ConnectionInfo[i];
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int readObjectHeader = ParcelReader.readObjectHeader(parcel);
        String str = null;
        IBinder iBinder = null;
        boolean z = false;
        boolean z2 = false;
        while (parcel.dataPosition() < readObjectHeader) {
            int readInt = parcel.readInt();
            // The cast to char keeps the low 16 bits of the header as the field id, while the full
            // int still goes to each reader.
            switch ((char) readInt) {
                case 1:
                    str = ParcelReader.readString(parcel, readInt);
                    break;
                case 2:
                    iBinder = ParcelReader.readIBinder(parcel, readInt);
                    break;
                case 3:
                    z = ParcelReader.readBoolean(parcel, readInt);
                    break;
                case 4:
                    z2 = ParcelReader.readBoolean(parcel, readInt);
                    break;
                default:
                    // Skipping by header lets parcels that carry extra fields from a newer writer
                    // still be read.
                    ParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        // Once the loop stops, the end position from the header is checked. The constructor then
        // takes the fields in id order 1 to 4.
        ParcelReader.ensureEnd(parcel, readObjectHeader);
        return new ConnectionInfo(str, iBinder, z, z2);
    }
}
