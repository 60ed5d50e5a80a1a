/*
 * Parcelable wrapper around one Intent, written as field 1 inside a header that a static creator
 * reads back.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public final class IntentParcelable extends ParcelableBase2 {
    public static final Parcelable.Creator<IntentParcelable> CREATOR = new IntentParcelableCreator();
    public final Intent intent;

    public IntentParcelable(Intent intent) {
        this.intent = intent;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // beginHeader returns a position that finishHeader needs to close the header after the
        // field is written.
        int d = ParcelWriter.beginHeader(dest, 20293);
        ParcelWriter.writeParcelable(dest, 1, intent, flags);
        ParcelWriter.finishHeader(dest, d);
    }
}
