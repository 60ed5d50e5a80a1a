/*
 * Each method passes its arguments unchanged to SafeParcelWriter, so beginHeader/finishHeader and
 * beginObjectHeader/finishObjectHeader are two names for one pair of calls. A writer calls a begin
 * method, writes its fields with writeHeader, writeParcelable or writeString, and then gives the
 * int the begin call returned to the matching finish call.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Safe-parcel writing under the names some copies use (see SafeParcelWriter). */
public final class ParcelWriter {
    /**
     * Keep the returned value until the fields are written, because the finish call needs it.
     */
    public static int beginHeader(Parcel parcel, int id) {
        return SafeParcelWriter.beginObjectHeader(parcel, id);
    }

    public static void finishHeader(Parcel parcel, int start) {
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    public static int beginObjectHeader(Parcel parcel, int id) {
        return SafeParcelWriter.beginObjectHeader(parcel, id);
    }

    public static void finishObjectHeader(Parcel parcel, int start) {
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    public static void writeHeader(Parcel parcel, int id, int size) {
        SafeParcelWriter.writeHeader(parcel, id, size);
    }

    public static void writeParcelable(Parcel parcel, int id, Parcelable value, int flags) {
        SafeParcelWriter.writeParcelable(parcel, id, value, flags);
    }

    public static void writeString(Parcel parcel, int id, String value) {
        SafeParcelWriter.writeString(parcel, id, value);
    }
}
