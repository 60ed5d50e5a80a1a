/*
 * Rebuilds a ParcelableResult from a header-bounded sequence of tagged fields: 1 is the success
 * flag, 2 the error message, 3 the processed count and 4 the failed count. Fields with other tags
 * are skipped, and fields that are absent keep the defaults false, null, 0 and 0.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class SafeParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int headerPos = ParcelReader.beginHeader(parcel);
        boolean success = false;
        int processed = 0;
        int failed = 0;
        String errorMsg = null;
        while (parcel.dataPosition() < headerPos) {
            int header = parcel.readInt();
            // The char cast keeps the low 16 bits of the header as the field id; e.g. a header of
            // 0x00040003 selects field 3.
            switch ((char) header) {
                case 1:
                    success = ParcelReader.readBooleanField(parcel, header);
                    break;
                case 2:
                    errorMsg = ParcelReader.readStringField(parcel, header);
                    break;
                case 3:
                    processed = ParcelReader.readIntField(parcel, header);
                    break;
                case 4:
                    failed = ParcelReader.readIntField(parcel, header);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        ParcelReader.finishHeader(parcel, headerPos);
        return new ParcelableResult(success, errorMsg, processed, failed);
    }

    @Override
    public final Object[] newArray(int size) {
        // Lets the platform allocate typed arrays of results.
        return new ParcelableResult[size];
    }
}
