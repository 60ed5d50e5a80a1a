/*
 * Rebuilds a p2 from a Parcel by reading tagged fields until the end position that
 * SafeParcelFieldReader.r returns. Ids 1 and 3 are read as lists with the o2 and Pq creators, ids
 * 2 and 4 as strings, and any other id is skipped. Any field that never appears stays null in the
 * result.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class CollectionParcelCreator implements Parcelable.Creator<p2> {
    @Override
    public final p2 createFromParcel(Parcel parcel) {
        int r = SafeParcelFieldReader.r(parcel);
        String str = null;
        String str2 = null;
        ArrayList list = null;
        ArrayList list2 = null;
        while (parcel.dataPosition() < r) {
            int i = parcel.readInt();
            // The cast keeps the low 16 bits of the header as the field id; the full header i
            // still goes to each reader.
            char c = (char) i;
            if (c == 1) {
                list = SafeParcelFieldReader.i(parcel, i, o2.CREATOR);
            } else if (c == 2) {
                str = SafeParcelFieldReader.e(parcel, i);
            } else if (c == 3) {
                list2 = SafeParcelFieldReader.i(parcel, i, Pq.CREATOR);
            } else if (c != 4) {
                SafeParcelFieldReader.q(parcel, i);
            } else {
                str2 = SafeParcelFieldReader.e(parcel, i);
            }
        }
        SafeParcelFieldReader.j(parcel, r);
        return new p2(list, str, list2, str2);
    }

    @Override
    public final p2[] newArray(int i) {
        return new p2[i];
    }
}
