/*
 * Immutable record of nine values that writes itself into a Parcel as numbered fields: version
 * code, flags, level, start and end times, name, label, min and max. CREATOR, a ParcelCreator, is
 * the Parcelable.Creator used to rebuild it.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableStateData extends SafeParcelableCopyBase {
    public static final Parcelable.Creator<ParcelableStateData> CREATOR = new ParcelCreator();
    public final long endTime;
    public final int flags;
    public final String label;
    public final int level;
    public final int maxValue;
    public final int minValue;
    public final String name;
    public final long startTime;
    public final int versionCode;

    public ParcelableStateData(int versionCode, int flags, int level, long startTime, long endTime, String name, String label, int minValue, int maxValue) {
        this.versionCode = versionCode;
        this.flags = flags;
        this.level = level;
        this.startTime = startTime;
        this.endTime = endTime;
        this.name = name;
        this.label = label;
        this.minValue = minValue;
        this.maxValue = maxValue;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The position returned by A is handed to B after the last field, so every field write
        // must stay between those two calls.
        int memoryPosition = SafeParcelFieldWriter.A(parcel, 20293);
        // Each int is preceded by a C call with its field number and 4, and each long by one with
        // 8. Numbers 1 to 9 follow the constructor's order and fix where each value sits in the
        // parcel. The two strings go through v as fields 6 and 7, with no C call.
        SafeParcelFieldWriter.C(parcel, 1, 4);
        parcel.writeInt(this.versionCode);
        SafeParcelFieldWriter.C(parcel, 2, 4);
        parcel.writeInt(this.flags);
        SafeParcelFieldWriter.C(parcel, 3, 4);
        parcel.writeInt(this.level);
        SafeParcelFieldWriter.C(parcel, 4, 8);
        parcel.writeLong(this.startTime);
        SafeParcelFieldWriter.C(parcel, 5, 8);
        parcel.writeLong(this.endTime);
        SafeParcelFieldWriter.v(parcel, 6, this.name);
        SafeParcelFieldWriter.v(parcel, 7, this.label);
        SafeParcelFieldWriter.C(parcel, 8, 4);
        parcel.writeInt(this.minValue);
        SafeParcelFieldWriter.C(parcel, 9, 4);
        parcel.writeInt(this.maxValue);
        SafeParcelFieldWriter.B(parcel, memoryPosition);
    }
}
