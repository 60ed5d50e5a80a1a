/*
 * Parcelable value holding a flag, a label and two mapped codes, written as four numbered fields
 * between beginObject and finishObject.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelState extends SafeParcelBase {
    public static final Parcelable.Creator<ParcelState> CREATOR = new SafeParcelCreator();
    public final boolean enabled;
    public final String label;
    public final int mode;
    public final int kind;

    public ParcelState(boolean enabled, String label, int mode, int kind) {
        this.enabled = enabled;
        this.label = label;
        // Each stored code is the mapped value minus one; e.g. if toMode gives 3, mode holds 2.
        this.mode = CoroutineLauncher.toMode(mode) - 1;
        this.kind = CoroutineLauncher.toKind(kind) - 1;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObject(parcel, 20293);

        ParcelWriter.writeHeader(parcel, 1, 4);
        // The boolean is written as an int, 1 for true and 0 for false, after a header for field 1
        // with size 4.
        parcel.writeInt(this.enabled ? 1 : 0);

        ParcelWriter.writeString(parcel, 2, this.label);

        ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(this.mode);

        ParcelWriter.writeHeader(parcel, 4, 4);
        parcel.writeInt(this.kind);

        ParcelWriter.finishObject(parcel, start);
    }
}
