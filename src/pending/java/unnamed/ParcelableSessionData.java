/*
 * Carries a session record (a key, a timestamp, a payload, an extras bundle and four strings) and
 * writes it to a Parcel as numbered fields 1 to 8; CREATOR builds instances back from a Parcel.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableSessionData extends SafeParcelableCopyBase {
    public final String key;
    /**
     * Unlike the key and the strings, timestamp and payload are not final, so they can change
     * after construction.
     */
    public long timestamp;
    public SessionPayload payload;
    public final Bundle extras;
    public final String title;
    public final String subtitle;
    public final String url;
    public final String label;

    public static final Parcelable.Creator<ParcelableSessionData> CREATOR = new ParcelableSessionDataCreator();

    public ParcelableSessionData(final String key, final long timestamp, final SessionPayload payload,
                     final Bundle extras, final String title, final String subtitle, final String url,
                     final String label) {
        this.key = key;
        this.timestamp = timestamp;
        this.payload = payload;
        this.extras = extras;
        this.title = title;
        this.subtitle = subtitle;
        this.url = url;
        this.label = label;
    }

    @Override
    public final void writeToParcel(final Parcel parcel, final int flags) {
        // The value returned when the header is opened is passed to the closing call at the end,
        // so every field must be written between the two.
        final int beginHeader = SafeParcelFieldWriter.A(parcel, 20293);
        SafeParcelFieldWriter.v(parcel, 1, this.key);
        final long timestamp = this.timestamp;
        // The long is written directly after a field header whose size argument of 8 is the byte
        // width of a long.
        SafeParcelFieldWriter.C(parcel, 2, 8);
        parcel.writeLong(timestamp);
        SafeParcelFieldWriter.u(parcel, 3, this.payload, flags);
        SafeParcelFieldWriter.q(parcel, 4, this.extras);
        SafeParcelFieldWriter.v(parcel, 5, this.title);
        SafeParcelFieldWriter.v(parcel, 6, this.subtitle);
        SafeParcelFieldWriter.v(parcel, 7, this.url);
        SafeParcelFieldWriter.v(parcel, 8, this.label);
        SafeParcelFieldWriter.B(parcel, beginHeader);
    }
}
