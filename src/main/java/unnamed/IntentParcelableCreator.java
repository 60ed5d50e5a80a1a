/*
 * Rebuilds an IntentParcelable by reading tagged fields up to the object's end offset, decoding
 * field 1 with Intent.CREATOR and skipping any other field.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

/** Reads an IntentParcelable: field 1 the intent. */
public final class IntentParcelableCreator implements Parcelable.Creator<IntentParcelable> {
    @Override
    public IntentParcelable createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        // If field 1 is absent, the result wraps a null intent.
        Intent intent = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Only the low 16 bits of the header are the field id.
            if ((char) header == 1) {
                intent = ParcelReader.readParcelable(parcel, header, Intent.CREATOR);
            } else {
                ParcelReader.skipUnknownField(parcel, header);
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new IntentParcelable(intent);
    }

    @Override
    public IntentParcelable[] newArray(int size) {
        return new IntentParcelable[size];
    }
}
