package unnamed;

import android.os.Parcelable;

/** A parcelable written in the safe-parcel format. */
public abstract class AbstractSafeParcelable implements Parcelable {
    @Override
    public final int describeContents() {
        return 0;
    }
}
