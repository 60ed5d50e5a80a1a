/*
 * Rebuilds an IntParcelable from a parcel holding a header-bounded run of tagged fields. It keeps
 * only the int field with id 2, skips every other field, and leaves the int at 0 when that field
 * is absent.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class IntParcelCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = ParcelReader.readHeader(parcel);
        int i = 0;
        while (parcel.dataPosition() < validateObjectHeader) {
            int unpackValue = parcel.readInt();
            // The char cast keeps only the low 16 bits of the field header as the field id, while
            // the full header still goes to the reader or skipper.
            if (((char) unpackValue) != 2) {
                ParcelReader.skipUnknownField(parcel, unpackValue);
            } else {
                i = ParcelReader.readIntField(parcel, unpackValue);
            }
        }
        ParcelReader.finishHeader(parcel, validateObjectHeader);
        return new IntParcelable(i);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new IntParcelable[i];
    }
}
