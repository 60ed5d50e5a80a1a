package unnamed;

import android.os.Parcelable;

/** A parcelable written in the safe-parcel format. */
public abstract class ParcelableBase2 implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
