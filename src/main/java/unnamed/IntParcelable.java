/*
 * Parcels a single int, mode, inside an object header that SafeParcelWriter opens and closes;
 * IntParcelCreator serves as the creator.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class IntParcelable extends AbstractSafeParcelable
{
    public static final Parcelable.Creator<IntParcelable> CREATOR = new IntParcelCreator();
    public final int mode;

    public IntParcelable( int mode ) {
        this.mode = mode;
    }

    @Override
    public final void writeToParcel( Parcel out, int flags ) {
        // The returned start position must be passed to finishObjectHeader to close this object.
        int start = SafeParcelWriter.beginObjectHeader(out, 20293);
        // Field number 2 is declared with a 4-byte payload, which matches the writeInt that
        // follows.
        SafeParcelWriter.writeHeader(out, 2, 4);
        out.writeInt(mode);
        SafeParcelWriter.finishObjectHeader(out, start);
    }
}
