/*
 * A parcelable result that carries a version code, a result code and an optional Intent. getStatus
 * maps result code 0 to one Status constant and every other code to another. writeToParcel writes
 * the three fields in order inside a length-prefixed header, and CREATOR rebuilds instances from a
 * Parcel.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

public final class IntentResult extends SafeParcelableBase implements StatusResult {
    public static final Parcelable.Creator<IntentResult> CREATOR;
    public final Intent data;
    public final int versionCode;
    public final int resultCode;

    public IntentResult() {
        // Defaults to version code 2, result code 0 and no Intent, so getStatus returns Status.q.
        this(2, 0, null);
    }

    public IntentResult(int versionCode, int resultCode, Intent intentResult) {
        this.versionCode = versionCode;
        this.resultCode = resultCode;
        this.data = intentResult;
    }

    @Override
    public final Status getStatus() {
        if (this.resultCode == 0) {
            return Status.q;
        }
        return Status.u;
    }

    @Override
    public final void writeToParcel(final Parcel parcel, final int flags) {
        // beginHeader returns the start position, which finishHeader uses at the end to fill in
        // the total length once all fields are written.
        final int start = GmsUtil.beginHeader(parcel, 20293);
        // Field ids 1 and 2 are each declared with a 4-byte payload, matching the single int
        // written after each header.
        GmsUtil.writeFieldHeader(parcel, 1, 4);
        parcel.writeInt(this.versionCode);
        GmsUtil.writeFieldHeader(parcel, 2, 4);
        parcel.writeInt(this.resultCode);
        GmsUtil.writeParcelable(parcel, 3, this.data, flags);
        GmsUtil.finishHeader(parcel, start);
    }

    static {
        CREATOR = new IntentResultCreator();
    }
}
