/*
 * Carries a timestamp, payload bytes, a key, an extras bundle, a version, an expiry and an origin
 * through a Parcel. They are written as seven numbered fields inside one object header, and the
 * CREATOR is the matching reader.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableRecord extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ParcelableRecord> CREATOR = new ResultParcelCreator();
    public byte[] data;
    public final Bundle extras;
    public final String key;
    public final int version;
    public final long expiresAt;
    public String origin;
    public final long timestamp;

    public ParcelableRecord(long timestamp, byte[] data, String key, Bundle extras, int version, long expiresAt, String origin) {
        this.timestamp = timestamp;
        this.data = data;
        this.key = key;
        this.extras = extras;
        this.version = version;
        this.expiresAt = expiresAt;
        this.origin = origin;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        // Fixed-size fields get a header holding their field number and byte size (8 for each
        // long, 4 for the int), followed by the raw value. The field numbers 1 to 7 must match
        // what the CREATOR reads.
        SafeParcelWriter.writeHeader(parcel, 1, 8);
        parcel.writeLong(timestamp);
        SafeParcelWriter.writeByteArray(parcel, 2, data);
        SafeParcelWriter.writeString(parcel, 3, key);
        SafeParcelWriter.writeBundle(parcel, 4, extras);
        SafeParcelWriter.writeHeader(parcel, 5, 4);
        parcel.writeInt(version);
        SafeParcelWriter.writeHeader(parcel, 6, 8);
        parcel.writeLong(expiresAt);
        SafeParcelWriter.writeString(parcel, 7, origin);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
