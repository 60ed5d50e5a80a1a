/*
 * Walks the field headers from the current position up to the end given by the object header,
 * keeping the last value seen for each known field.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Reads a {@link ParcelableStringInt}: field 1 its text, field 2 its count. */
public final class ParcelableStringIntCreator implements Parcelable.Creator<ParcelableStringInt> {
    @Override
    public ParcelableStringInt createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        String text = null;
        int count = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Casting to char keeps only the low 16 bits, and the field id is taken from those. A
            // header whose low half is 2 therefore goes to case 2.
            switch ((char) header) {
                case 1:
                    text = ParcelReader.readString(parcel, header);
                    break;
                case 2:
                    count = ParcelReader.readInt(parcel, header);
                    break;
                // Unknown ids are skipped rather than rejected. A field that never appears keeps
                // its default: null text, or a count of 0.
                default:
                    ParcelReader.skipUnknownField(parcel, header);
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new ParcelableStringInt(text, count);
    }

    @Override
    public ParcelableStringInt[] newArray(int size) {
        return new ParcelableStringInt[size];
    }
}
