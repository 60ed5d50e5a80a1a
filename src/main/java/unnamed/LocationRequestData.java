/*
 * A location request holding two ints and two longs, written to a parcel as four numbered fields
 * inside an object header. Each field is preceded by a header with its id and byte size (4 for the
 * ints, 8 for the longs), and the object is closed with the start position returned by
 * beginObjectHeader.
 */
package unnamed;

import android.os.Parcel;

/** A location request: fields 1 and 2 ints, 3 and 4 longs (read by LocationRequestCreator). */
public final class LocationRequestData extends AbstractSafeParcelable {
    public static final LocationRequestCreator CREATOR = new LocationRequestCreator();
    public final long field3;
    public final int field1;
    public final int field2;
    public final long field4;

    public LocationRequestData(long field3, int field1, int field2, long field4) {
        this.field3 = field3;
        this.field1 = field1;
        this.field2 = field2;
        this.field4 = field4;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel, ParcelReader.OBJECT_HEADER);
        SafeParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(field1);
        SafeParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(field2);
        // Fields are written in id order 1 to 4, although the constructor takes field3 first.
        SafeParcelWriter.writeHeader(parcel, 3, 8);
        parcel.writeLong(field3);
        SafeParcelWriter.writeHeader(parcel, 4, 8);
        parcel.writeLong(field4);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
