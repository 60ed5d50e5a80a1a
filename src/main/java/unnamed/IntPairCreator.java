/*
 * Rebuilds an IntPairParcelable by reading tagged fields up to the object's end offset: id 1 fills
 * first, id 2 fills second, and any other id is skipped.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Reads an IntPairParcelable: fields 1 and 2. */
public final class IntPairCreator implements Parcelable.Creator<IntPairParcelable> {
    @Override
    public IntPairParcelable createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        // A field missing from the parcel leaves its value at 0.
        int first = 0;
        int second = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The cast keeps the low 16 bits of the header as the field id.
            char id = (char) header;
            if (id == 1) {
                first = ParcelReader.readInt(parcel, header);
            } else if (id == 2) {
                second = ParcelReader.readInt(parcel, header);
            } else {
                ParcelReader.skipUnknownField(parcel, header);
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new IntPairParcelable(first, second);
    }

    @Override
    public IntPairParcelable[] newArray(int size) {
        return new IntPairParcelable[size];
    }
}
