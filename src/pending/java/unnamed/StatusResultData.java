/*
 * Parcelable result holding a list of items and a token. Its status depends only on whether the
 * token is set: a non-null token gives Status.q and null gives Status.u. writeToParcel writes the
 * list as field 1 and the token as field 2 inside an object header. CREATOR builds instances from
 * parcels.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

import java.util.ArrayList;

public final class StatusResultData extends SafeParcelableBase implements StatusResult {
    public static final Parcelable.Creator<StatusResultData> CREATOR = new StatusResultDataCreator();
    public final ArrayList items;
    public final String token;

    public StatusResultData(String token, ArrayList items) {
        this.items = items;
        this.token = token;
    }

    @Override
    public final Status getStatus() {
        String token = this.token;
        // Only presence matters here; an empty token still counts as set.
        if (token != null) {
            return Status.q;
        }
        return Status.u;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The header's start position is kept so finishObjectHeader can record the object's length
        // once both fields are written.
        int beginObjectHeader = SafeParcelHelper.beginObjectHeader(parcel, 20293);
        SafeParcelHelper.writeList(parcel, 1, this.items);
        SafeParcelHelper.writeString(parcel, 2, this.token);
        SafeParcelHelper.finishObjectHeader(parcel, beginObjectHeader);
    }
}
