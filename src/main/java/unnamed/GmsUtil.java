/*
 * Static pass-throughs to SafeParcelWriter for writing a safe parcel. A writer calls beginHeader
 * first, then writes the fields, then calls finishHeader.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** State check and safe-parcel writing (object header, field headers, parcelable fields). */
public final class GmsUtil {

    private GmsUtil() {
    }

    public static void checkState(boolean expression, Object errorMessage) {
        SafeParcelWriter.checkState(expression, errorMessage);
    }

    /**
     * Returns the start position; keep it and pass it to finishHeader once every field is written.
     */
    public static int beginHeader(Parcel parcel, int id) {
        return SafeParcelWriter.beginObjectHeader(parcel, id);
    }

    public static void writeFieldHeader(Parcel parcel, int id, int size) {
        SafeParcelWriter.writeHeader(parcel, id, size);
    }

    public static void writeParcelable(Parcel parcel, int id, Parcelable value, int flags) {
        SafeParcelWriter.writeParcelable(parcel, id, value, flags);
    }

    /**
     * Fills in the object's size from the start position and the parcel's current position.
     */
    public static void finishHeader(Parcel parcel, int start) {
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
