/*
 * Parcelable.Creator that rebuilds an EventParams from a parcel holding a header-delimited run of
 * fields, keeping only field 1, which is read as a list.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class ListHolderCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new EventParams[size];
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel source) {
        int startHeader = ParcelReader.readHeader(source);
        ArrayList arrayList = null;
        while (source.dataPosition() < startHeader) {
            int header = source.readInt();
            // The char cast keeps the low 16 bits of the header as the field id, so 0x00050001
            // selects the list. Any other id is skipped, and a parcel without field 1 gives
            // EventParams(null).
            if ((char) header != 1) {
                ParcelReader.skipUnknown(source, header);
            } else {
                arrayList = ParcelReader.readList(source, header);
            }
        }
        ParcelReader.finishHeader(source, startHeader);
        return new EventParams(arrayList);
    }
}
