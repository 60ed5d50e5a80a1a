/*
 * Writes the fields in the SafeParcel layout. An object header comes first, then field 1 with the
 * name, then field 2 with the binder. Fields 3 and 4 hold the two flags. finishObjectHeader then
 * fills in the total size counted from start.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

/** Connection details: 1 name, 2 binder, 3 and 4 flags (read by ConnectionInfoCreator). */
public final class ConnectionInfo extends AbstractSafeParcelable {
    public static final ConnectionInfoCreator CREATOR = new ConnectionInfoCreator();
    public final String name;
    public final IBinder binder;
    public final boolean flag1;
    public final boolean flag2;

    public ConnectionInfo(String name, IBinder binder, boolean flag1, boolean flag2) {
        this.name = name;
        this.binder = binder;
        this.flag1 = flag1;
        this.flag2 = flag2;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel, ParcelReader.OBJECT_HEADER);
        SafeParcelWriter.writeString(parcel, 1, name);
        // A null binder writes no field 2 at all, so a reader sees that field as absent.
        if (binder != null) {
            int b = SafeParcelWriter.beginVariableData(parcel, 2);
            parcel.writeStrongBinder(binder);
            SafeParcelWriter.finishVariableData(parcel, b);
        }
        // Declares field 3 with a 4-byte payload, which the int written next fills with 1 or 0.
        SafeParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(flag1 ? 1 : 0);
        SafeParcelWriter.writeHeader(parcel, 4, 4);
        parcel.writeInt(flag2 ? 1 : 0);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
