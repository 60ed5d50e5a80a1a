/*
 * Holds an immutable parcelable record keyed by an id. It has strings, longs, ints, booleans, one
 * nullable Boolean and a string list, all written with SafeParcelWriter under numbered field ids.
 * The first constructor checks id and turns an empty stringField3 into null, while the second
 * stores every argument unchanged and takes the arguments in a different order. writeToParcel
 * emits one entry per field inside an object header, and reading goes through CREATOR, which must
 * use the same ids and types.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public final class SessionData2 extends AbstractSafeParcelable {
    /**
     * Android looks up this static CREATOR field to rebuild the object from a Parcel; one instance
     * serves every object of this class.
     */
    public static final Parcelable.Creator<SessionData2> CREATOR = new SettingsParcelCreator();
    /**
     * Passed to checkNotEmpty by the first constructor and written as field 2.
     */
    public final String id;
    public final String stringField3;
    public final String stringField4;
    public final long longField11;
    public final String stringField5;
    public final long longField6;
    public final long longField7;
    public final String stringField8;
    public final boolean active;
    public final boolean synced;
    public final String stringField12;
    public final long longField14;
    public final int intField15;
    public final boolean verified;
    public final boolean premium;
    /**
     * The only nullable wrapper field; a null value is written by leaving field 21 out.
     */
    public final Boolean flagField21;
    public final long longField22;
    /**
     * Written with writeStringList, so its elements must be strings.
     */
    public final List items;
    public final String stringField25;
    public final String stringField26;
    public final String stringField27;
    public final boolean flagField28;
    public final long longField29;
    public final int intField30;
    public final String stringField31;
    public final int intField32;
    public final long longField34;
    public final String stringField35;
    public final String stringField36;
    public final long longField37;
    public final int intField38;

    /**
     * Validating constructor: it passes id to Preconditions.checkNotEmpty before any assignment
     * and normalizes stringField3. Every other value, including a null items list, is stored as
     * passed.
     */
    public SessionData2(String id, String stringField3, String stringField4, long longField11, String stringField5,
            long longField6, long longField7, String stringField8, boolean active, boolean synced,
            String stringField12, long longField14, int intField15, boolean verified, boolean premium,
            Boolean flagField21, long longField22, List items, String stringField25, String stringField26,
            String stringField27, boolean flagField28, long longField29, int intField30, String stringField31,
            int intField32, long longField34, String stringField35, String stringField36, long longField37,
            int intField38) {
        Preconditions.checkNotEmpty(id);
        this.id = id;
        // an empty value is stored as null
        this.stringField3 = true == TextUtils.isEmpty(stringField3) ? null : stringField3;
        this.stringField4 = stringField4;
        this.longField11 = longField11;
        this.stringField5 = stringField5;
        this.longField6 = longField6;
        this.longField7 = longField7;
        this.stringField8 = stringField8;
        this.active = active;
        this.synced = synced;
        this.stringField12 = stringField12;
        this.longField14 = longField14;
        this.intField15 = intField15;
        this.verified = verified;
        this.premium = premium;
        this.flagField21 = flagField21;
        this.longField22 = longField22;
        this.items = items;
        this.stringField25 = stringField25;
        this.stringField26 = stringField26;
        this.stringField27 = stringField27;
        this.flagField28 = flagField28;
        this.longField29 = longField29;
        this.intField30 = intField30;
        this.stringField31 = stringField31;
        this.intField32 = intField32;
        this.longField34 = longField34;
        this.stringField35 = stringField35;
        this.stringField36 = stringField36;
        this.longField37 = longField37;
        this.intField38 = intField38;
    }

    /**
     * Raw constructor for the same fields. Here stringField5 follows stringField4, longField11
     * comes after synced and items is an ArrayList. Nothing is checked or normalized, so an empty
     * stringField3 stays empty.
     */
    public SessionData2(String id, String stringField3, String stringField4, String stringField5, long longField6,
            long longField7, String stringField8, boolean active, boolean synced, long longField11,
            String stringField12, long longField14, int intField15, boolean verified, boolean premium,
            Boolean flagField21, long longField22, ArrayList items, String stringField25, String stringField26,
            String stringField27, boolean flagField28, long longField29, int intField30, String stringField31,
            int intField32, long longField34, String stringField35, String stringField36, long longField37,
            int intField38) {
        this.id = id;
        this.stringField3 = stringField3;
        this.stringField4 = stringField4;
        this.longField11 = longField11;
        this.stringField5 = stringField5;
        this.longField6 = longField6;
        this.longField7 = longField7;
        this.stringField8 = stringField8;
        this.active = active;
        this.synced = synced;
        this.stringField12 = stringField12;
        this.longField14 = longField14;
        this.intField15 = intField15;
        this.verified = verified;
        this.premium = premium;
        this.flagField21 = flagField21;
        this.longField22 = longField22;
        this.items = items;
        this.stringField25 = stringField25;
        this.stringField26 = stringField26;
        this.stringField27 = stringField27;
        this.flagField28 = flagField28;
        this.longField29 = longField29;
        this.intField30 = intField30;
        this.stringField31 = stringField31;
        this.intField32 = intField32;
        this.longField34 = longField34;
        this.stringField35 = stringField35;
        this.stringField36 = stringField36;
        this.longField37 = longField37;
        this.intField38 = intField38;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // The returned position must reach finishObjectHeader after the last field, so that the
        // object's total length can be filled into the header.
        int header = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeString(parcel, 2, this.id);
        SafeParcelWriter.writeString(parcel, 3, this.stringField3);
        SafeParcelWriter.writeString(parcel, 4, this.stringField4);
        SafeParcelWriter.writeString(parcel, 5, this.stringField5);
        // Each primitive is written as a header carrying its id and byte size, followed by the raw
        // value. The size is 8 for each long and 4 for each int or boolean, and it must match the
        // value that follows.
        SafeParcelWriter.writeHeader(parcel, 6, 8);
        parcel.writeLong(this.longField6);
        SafeParcelWriter.writeHeader(parcel, 7, 8);
        parcel.writeLong(this.longField7);
        SafeParcelWriter.writeString(parcel, 8, this.stringField8);
        SafeParcelWriter.writeHeader(parcel, 9, 4);
        // Booleans are written as int 1 or 0.
        parcel.writeInt(this.active ? 1 : 0);
        SafeParcelWriter.writeHeader(parcel, 10, 4);
        parcel.writeInt(this.synced ? 1 : 0);
        SafeParcelWriter.writeHeader(parcel, 11, 8);
        parcel.writeLong(this.longField11);
        SafeParcelWriter.writeString(parcel, 12, this.stringField12);
        SafeParcelWriter.writeHeader(parcel, 14, 8);
        parcel.writeLong(this.longField14);
        SafeParcelWriter.writeHeader(parcel, 15, 4);
        parcel.writeInt(this.intField15);
        SafeParcelWriter.writeHeader(parcel, 16, 4);
        parcel.writeInt(this.verified ? 1 : 0);
        SafeParcelWriter.writeHeader(parcel, 18, 4);
        parcel.writeInt(this.premium ? 1 : 0);
        // Written only when non-null, so a reader finds no field 21 for a null flag.
        Boolean bool = this.flagField21;
        if (bool != null) {
            SafeParcelWriter.writeHeader(parcel, 21, 4);
            parcel.writeInt(bool.booleanValue() ? 1 : 0);
        }
        SafeParcelWriter.writeHeader(parcel, 22, 8);
        parcel.writeLong(this.longField22);
        SafeParcelWriter.writeStringList(parcel, 23, this.items);
        SafeParcelWriter.writeString(parcel, 25, this.stringField25);
        SafeParcelWriter.writeString(parcel, 26, this.stringField26);
        SafeParcelWriter.writeString(parcel, 27, this.stringField27);
        SafeParcelWriter.writeHeader(parcel, 28, 4);
        parcel.writeInt(this.flagField28 ? 1 : 0);
        SafeParcelWriter.writeHeader(parcel, 29, 8);
        parcel.writeLong(this.longField29);
        SafeParcelWriter.writeHeader(parcel, 30, 4);
        parcel.writeInt(this.intField30);
        SafeParcelWriter.writeString(parcel, 31, this.stringField31);
        SafeParcelWriter.writeHeader(parcel, 32, 4);
        parcel.writeInt(this.intField32);
        SafeParcelWriter.writeHeader(parcel, 34, 8);
        parcel.writeLong(this.longField34);
        SafeParcelWriter.writeString(parcel, 35, this.stringField35);
        SafeParcelWriter.writeString(parcel, 36, this.stringField36);
        SafeParcelWriter.writeHeader(parcel, 37, 8);
        parcel.writeLong(this.longField37);
        SafeParcelWriter.writeHeader(parcel, 38, 4);
        parcel.writeInt(this.intField38);
        // Closes the object opened by beginObjectHeader; nothing more may be written to this
        // object after this call.
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
