/*
 * Parcelable holder for a bundle, a typed array, an int code and a nested parcelable.
 * writeToParcel writes them under field ids 1 to 4 between beginHeader and finishHeader, and
 * CREATOR rebuilds instances.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableState extends SafeParcelableBase {

    public ConfigParcel payload;
    public int code;
    public FeatureEntry[] items;
    public Bundle extras;

    public ParcelableState() {}

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int headerStart = SafeParcelHelper.beginHeader(out, 20293);
        SafeParcelHelper.writeBundle(out, 1, this.extras);
        SafeParcelHelper.writeTypedArray(out, 2, this.items, flags);
        // The int gets its own header with id 3 and a size of 4 bytes, written before the raw
        // value.
        SafeParcelHelper.writeIntHeader(out, 3, 4);
        out.writeInt(this.code);
        SafeParcelHelper.writeParcelable(out, 4, this.payload, flags);
        SafeParcelHelper.finishHeader(out, headerStart);

    }

    public ParcelableState(int i) {}

    public static final Parcelable.Creator<ParcelableState> CREATOR = new DataBundleCreator();
}
