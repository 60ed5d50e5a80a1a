/*
 * Rebuilds a ParcelRecord from a parcel laid out as a header followed by tagged fields.
 * validateObjectHeader returns the end position. The loop then reads one field header at a time,
 * chooses a slot by its field id and passes the full header to the ParcelReader read method.
 * Finally ensureAtEnd checks the position against that end.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        String text = null;
        int firstInt = 0;
        int secondInt = 0;
        boolean firstFlag = false;
        boolean secondFlag = false;
        // A field that is absent from the parcel keeps its default: null, 0 or false.
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The cast to char keeps only the low 16 bits as the field id. Ids 2 to 6 map to text,
            // firstInt, secondInt, firstFlag and secondFlag.
            char fieldId = (char) header;
            if (fieldId != 2) {
                if (fieldId != 3) {
                    if (fieldId != 4) {
                        if (fieldId != 5) {
                            if (fieldId != 6) {
                                // An id outside 2 to 6 is skipped according to its header instead
                                // of stopping the decode.
                                ParcelReader.skipUnknownField(parcel, header);
                            } else {
                                secondFlag = ParcelReader.readBoolean(parcel, header);
                            }
                        } else {
                            firstFlag = ParcelReader.readBoolean(parcel, header);
                        }
                    } else {
                        secondInt = ParcelReader.readInt(parcel, header);
                    }
                } else {
                    firstInt = ParcelReader.readInt(parcel, header);
                }
            } else {
                text = ParcelReader.createString(parcel, header);
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new ParcelRecord(text, firstInt, secondInt, firstFlag, secondFlag);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        // Supports Parcelable array creation, with every element starting as null.
        return new ParcelRecord[size];
    }
}
