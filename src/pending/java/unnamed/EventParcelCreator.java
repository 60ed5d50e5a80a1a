/*
 * Writes and reads a TrackedEvent in the safe-parcel layout: an object header, then tagged fields
 * numbered 2 for the name, 3 for the params, 4 for the origin and 5 for the timestamp.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class EventParcelCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        // Typed array required by the Parcelable framework.
        return new TrackedEvent[i];
    }

    public static void writeToParcel(TrackedEvent event, Parcel parcel, int i) {
        int headerStart = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeString(parcel, 2, event.name);
        SafeParcelWriter.writeParcelable(parcel, 3, event.params, i);
        SafeParcelWriter.writeString(parcel, 4, event.origin);
        // The field header for the timestamp declares 8 bytes, the size of the long written next.
        SafeParcelWriter.writeHeader(parcel, 5, 8);
        parcel.writeLong(event.timestamp);
        SafeParcelWriter.finishObjectHeader(parcel, headerStart);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        String name = null;
        EventParams params = null;
        String origin = null;
        long timestamp = 0;
        // Fields are read in whatever order they appear until the object's end. The field number
        // is the low 16 bits of each header int, taken by the char cast.
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            char c = (char) readInt;
            if (c == 2) {
                name = ParcelReader.createString(parcel, readInt);
            } else if (c == 3) {
                params = ParcelReader.createParcelable(parcel, readInt, EventParams.CREATOR);
            } else if (c == 4) {
                origin = ParcelReader.createString(parcel, readInt);
            } else if (c != 5) {
                ParcelReader.skipUnknownField(parcel, readInt);
            } else {
                timestamp = ParcelReader.readLong(parcel, readInt);
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new TrackedEvent(name, params, origin, timestamp);
    }
}
