/*
 * Parcelable value holding a base config, two flags, a mode and two optional id arrays, written in
 * the safe-parcel layout: one outer block in which each field is tagged with an id from 1 to 6.
 * Objects are rebuilt from a parcel through the ConfigParcelCreator held in CREATOR.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ConfigParcel extends AbstractSafeParcelable {

    public final BaseConfigParcel config;
    public final boolean enabled;
    public final boolean active;
    public final int[] primaryIds;
    public final int mode;
    public final int[] secondaryIds;

    public static final Parcelable.Creator<ConfigParcel> CREATOR = new ConfigParcelCreator();

    public ConfigParcel(BaseConfigParcel config, boolean enabled, boolean active, int[] primaryIds, int mode, int[] secondaryIds) {
        this.config = config;
        this.enabled = enabled;
        this.active = active;
        this.primaryIds = primaryIds;
        this.mode = mode;
        this.secondaryIds = secondaryIds;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The returned position is passed to the final finishVariableData call, which closes the
        // outer block around all six fields.
        int header = SafeParcelWriter.beginVariableData(parcel, 20293);
        SafeParcelWriter.writeParcelable(parcel, 1, this.config, flags);
        // Fixed-size fields get a header with their id and a size of 4 bytes, followed by the int;
        // booleans are stored as 1 or 0.
        SafeParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.enabled ? 1 : 0);
        SafeParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(this.active ? 1 : 0);
        int[] primary = this.primaryIds;
        // A null array is skipped entirely, so field 4 is absent from the parcel rather than
        // written as empty.
        if (primary != null) {
            int primaryHeader = SafeParcelWriter.beginVariableData(parcel, 4);
            parcel.writeIntArray(primary);
            SafeParcelWriter.finishVariableData(parcel, primaryHeader);
        }
        SafeParcelWriter.writeHeader(parcel, 5, 4);
        parcel.writeInt(this.mode);
        int[] secondary = this.secondaryIds;
        // As with field 4, a null array leaves field 6 out of the parcel.
        if (secondary != null) {
            int secondaryHeader = SafeParcelWriter.beginVariableData(parcel, 6);
            parcel.writeIntArray(secondary);
            SafeParcelWriter.finishVariableData(parcel, secondaryHeader);
        }
        SafeParcelWriter.finishVariableData(parcel, header);
    }
}
