/*
 * Immutable pair of a string and an int, written out as a safe-parcel record.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableStringInt extends SafeParcelableCopyBase
{
    public static final Parcelable.Creator<ParcelableStringInt> CREATOR = new ParcelableStringIntCreator();
    public final String text;
    public final int count;

    public ParcelableStringInt(String s, int i)
    {
        // A null string is replaced by "", so text is never null.
        if (s == null)
        {
            s = "";
        }
        text = s;
        count = i;
    }

    @Override
    public final void writeToParcel(Parcel out, int i)
    {
        // The flags argument is overwritten with the header position from A, which B later uses to
        // close the record. Field 2 gets a 4-byte header before the int.
        i = SafeParcelFieldWriter.A(out, 20293);
        SafeParcelFieldWriter.v(out, 1, text);
        SafeParcelFieldWriter.C(out, 2, 4);
        out.writeInt(count);
        SafeParcelFieldWriter.B(out, i);
    }
}
