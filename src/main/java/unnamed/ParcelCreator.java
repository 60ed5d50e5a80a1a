/*
 * Rebuilds ParcelableStateData from a parcel written as a run of tagged fields. It reads fields up
 * to the end position returned by readHeader and dispatches on each field's id. Ids it does not
 * know are skipped, so extra fields are tolerated.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        int versionCode = 0;
        int flags = 0;
        int level = 0;
        int minValue = 0;
        // Fields absent from the parcel keep these defaults, so a parcel with none of them gives
        // zeros, null strings and a maxValue of -1.
        int maxValue = -1;
        String name = null;
        String label = null;
        long startTime = 0;
        long endTime = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Casting to char keeps the low 16 bits of the field header as the id; the whole
            // header is still passed to each ParcelReader call.
            switch ((char) header) {
                case 1:
                    versionCode = ParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    flags = ParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    level = ParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    startTime = ParcelReader.readLong(parcel, header);
                    break;
                case 5:
                    endTime = ParcelReader.readLong(parcel, header);
                    break;
                case 6:
                    name = ParcelReader.readString(parcel, header);
                    break;
                case 7:
                    label = ParcelReader.readString(parcel, header);
                    break;
                // The char literals '\b' and '\t' are ids 8 and 9, which carry minValue and
                // maxValue.
                case '\b':
                    minValue = ParcelReader.readInt(parcel, header);
                    break;
                case '\t':
                    maxValue = ParcelReader.readInt(parcel, header);
                    break;
                default:
                    ParcelReader.skipField(parcel, header);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new ParcelableStateData(versionCode, flags, level, startTime, endTime, name, label, minValue, maxValue);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ParcelableStateData[size];
    }
}
