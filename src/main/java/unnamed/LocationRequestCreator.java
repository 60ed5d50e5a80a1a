/*
 * Rebuilds a LocationRequestData from a parcel written in a field-tagged layout. Each field header
 * carries an id: fields 1 and 2 are ints, fields 3 and 4 are longs, and unrecognised ids are
 * skipped. Fields missing from the parcel keep their defaults of 1, 1, -1 and -1.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class LocationRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Returns the position where this object's data ends; the loop reads field headers until
        // it reaches it.
        int validateObjectHeader = ParcelReader.validateObjectHeader(parcel);
        int field1 = 1;
        int field2 = 1;
        long field3 = -1L;
        long field4 = -1L;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = parcel.readInt();
            // the low 16 bits of the header hold the field id
            char fieldId = (char) readHeader;
            if (fieldId == 1) {
                field1 = ParcelReader.readInt(parcel, readHeader);
            } else if (fieldId == 2) {
                field2 = ParcelReader.readInt(parcel, readHeader);
            } else if (fieldId == 3) {
                field3 = ParcelReader.readLong(parcel, readHeader);
            } else if (fieldId != 4) {
                ParcelReader.skipUnknownField(parcel, readHeader);
            } else {
                field4 = ParcelReader.readLong(parcel, readHeader);
            }
        }
        // Confirms reading stopped exactly at the end position computed above.
        ParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        // Argument order differs from the field ids: field 3 comes first, then fields 1, 2 and 4.
        return new LocationRequestData(field3, field1, field2, field4);
    }

    @Override
    public final Object[] newArray(int size) {
        return new LocationRequestData[size];
    }
}
