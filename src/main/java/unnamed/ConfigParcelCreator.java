/*
 * Reads the fields of a SafeParcel object until the end position given by validateObjectHeader.
 * Each field starts with an int header, and its id picks which local is filled. Fields that are
 * absent keep their defaults: null, false or 0. Unknown ids are skipped, not rejected. ensureAtEnd
 * then checks that the reading stopped exactly at the end position before the parcel is built.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.RootTelemetryConfiguration;

/** Reads a ConfigParcel: 1 root config, 2 and 3 flags, 4 allow list, 5 mode, 6 deny list. */
public final class ConfigParcelCreator implements Parcelable.Creator<ConfigParcel> {
    @Override
    public ConfigParcel createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        RootTelemetryConfiguration config = null;
        boolean enabled = false;
        boolean active = false;
        int[] primaryIds = null;
        int mode = 0;
        int[] secondaryIds = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The cast to char keeps the low 16 bits, the field id in the SafeParcel header; the
            // per-field readers take the whole header to find the size. For example, 0x00040005
            // gives id 5, the mode.
            switch ((char) header) {
                case 1:
                    config = ParcelReader.readParcelable(parcel, header, RootTelemetryConfiguration.CREATOR);
                    break;
                case 2:
                    enabled = ParcelReader.readBoolean(parcel, header);
                    break;
                case 3:
                    active = ParcelReader.readBoolean(parcel, header);
                    break;
                case 4:
                    primaryIds = readIntArray(parcel, header);
                    break;
                case 5:
                    mode = ParcelReader.readInt(parcel, header);
                    break;
                case 6:
                    secondaryIds = readIntArray(parcel, header);
                    break;
                default:
                    // An unrecognised id has its payload skipped, so the next header is read at
                    // the right position.
                    ParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        // The last field id seen wins if the same id appears twice.
        return new ConfigParcel(BaseConfigParcel.of(config), enabled, active, primaryIds, mode, secondaryIds);
    }

    private static int[] readIntArray(Parcel parcel, int header) {
        return com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createIntArray(parcel, header);
    }

    @Override
    public ConfigParcel[] newArray(int size) {
        return new ConfigParcel[size];
    }
}
