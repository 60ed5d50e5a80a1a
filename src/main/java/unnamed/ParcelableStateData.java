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
        int memoryPosition = gM.A(parcel, 20293);
        gM.C(parcel, 1, 4);
        parcel.writeInt(this.versionCode);
        gM.C(parcel, 2, 4);
        parcel.writeInt(this.flags);
        gM.C(parcel, 3, 4);
        parcel.writeInt(this.level);
        gM.C(parcel, 4, 8);
        parcel.writeLong(this.startTime);
        gM.C(parcel, 5, 8);
        parcel.writeLong(this.endTime);
        gM.v(parcel, 6, this.name);
        gM.v(parcel, 7, this.label);
        gM.C(parcel, 8, 4);
        parcel.writeInt(this.minValue);
        gM.C(parcel, 9, 4);
        parcel.writeInt(this.maxValue);
        gM.B(parcel, memoryPosition);
    }
}
