/*
 * Parcelable pair of ints in safe-parcel layout: a header, field 1 and field 2 each written as a
 * 4-byte int, then the header is finished. The BackingResult constructor copies value into the
 * first field and fixes the second at -1.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class IntPairParcelable extends AbstractSafeParcelable {

    public static final Parcelable.Creator<IntPairParcelable> CREATOR = new IntPairCreator();
    public final int firstValue;
    public final int secondValue;

    public IntPairParcelable(int firstValue, int secondValue) {
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    public IntPairParcelable(BackingResult result) {
        this.firstValue = result.value;
        this.secondValue = -1;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The returned start position is what finishObjectHeader needs to fill in the size, so the
        // two calls must enclose every field write.
        int start = SafeParcelWriter.beginObjectHeader(dest, 20293);
        int i1 = firstValue;
        SafeParcelWriter.writeHeader(dest, 1, 4);
        dest.writeInt(i1);
        int i2 = secondValue;
        SafeParcelWriter.writeHeader(dest, 2, 4);
        dest.writeInt(i2);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
