/*
 * Holds a scheme type and an array of SchemeData entries, each pairing a UUID with an optional
 * license server URL, a MIME type and a byte array, and moves both through a Parcel. The varargs
 * constructor sorts the entries using this instance's compare as the comparator before storing
 * them. equals and hashCode cover the scheme type plus every entry, and both classes cache their
 * hash code in a field that starts at 0.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.UUID;

public final class DrmInitData implements Comparator, Parcelable {
    public static final Parcelable.Creator<DrmInitData> CREATOR = new Parcelable.Creator<DrmInitData>() {
        @Override
        public final DrmInitData createFromParcel(Parcel parcel) {
            return new DrmInitData(parcel);
        }

        @Override
        public final DrmInitData[] newArray(int i) {
            return new DrmInitData[i];
        }
    };
    /**
     * Zero means not yet computed; a hash that works out to 0 is recomputed on each call.
     */
    public int cachedHashCode;
    public final String schemeType;
    public final SchemeData[] schemeDatas;

    /**
     * Set from the array length in each constructor that stores an array.
     */
    public final int schemeDataCount;

    public static final class SchemeData implements Parcelable {
        public static final Parcelable.Creator<SchemeData> CREATOR = new Parcelable.Creator<SchemeData>() {
            @Override
            public final SchemeData createFromParcel(Parcel parcel) {
                return new SchemeData(parcel);
            }

            @Override
            public final SchemeData[] newArray(int i) {
                return new SchemeData[i];
            }
        };
        public int cachedHashCode;
        public final byte[] data;
        public final String licenseServerUrl;
        public final String mimeType;
        public final UUID uuid;

        @Override
        public final int describeContents() {
            return 0;
        }

        /**
         * getClass on uuid2 and str2 throws NullPointerException for null, so only the license
         * server URL and data may be null; the MIME type is stored after MimeTypeUtil.normalize.
         */
        public SchemeData(UUID uuid2, String str, String str2, byte[] bArr) {
            uuid2.getClass();
            this.uuid = uuid2;
            this.licenseServerUrl = str;
            str2.getClass();
            this.mimeType = MimeTypeUtil.normalize(str2);
            this.data = bArr;
        }

        /**
         * Reads fields in the order writeToParcel writes them: the two UUID longs, the URL, the
         * MIME type, then the bytes; changing one side requires the same change on the other. The
         * MIME type is stored as read, without MimeTypeUtil.normalize.
         */
        public SchemeData(Parcel parcel) {
            this.uuid = new UUID(parcel.readLong(), parcel.readLong());
            this.licenseServerUrl = parcel.readString();
            String readString = parcel.readString();
            int sdkInt = BinarySearchUtil.SDK_INT;
            this.mimeType = readString;
            this.data = parcel.createByteArray();
        }

        @Override
        public final boolean equals(Object obj) {
            if (!(obj instanceof SchemeData)) {
                return false;
            }
            if (obj == this) {
                return true;
            }
            SchemeData schemeData = (SchemeData) obj;
            // Compares all four fields, with the byte arrays compared by content.
            if (!BinarySearchUtil.a(this.licenseServerUrl, schemeData.licenseServerUrl) || !BinarySearchUtil.a(this.mimeType, schemeData.mimeType) || !BinarySearchUtil.a(this.uuid, schemeData.uuid) || !Arrays.equals(this.data, schemeData.data)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            if (this.cachedHashCode == 0) {
                // Example: a UUID hash h, a null URL and a MIME type m give HashUtil.combine(h *
                // 31 * 31, 31, m) plus Arrays.hashCode(data).
                int hashCode = this.uuid.hashCode() * 31;
                String str = this.licenseServerUrl;
                this.cachedHashCode = HashUtil.combine((hashCode + (str == null ? 0 : str.hashCode())) * 31, 31, this.mimeType) + Arrays.hashCode(this.data);
            }
            return this.cachedHashCode;
        }

        @Override
        public final void writeToParcel(Parcel parcel, int i) {
            parcel.writeLong(this.uuid.getMostSignificantBits());
            parcel.writeLong(this.uuid.getLeastSignificantBits());
            parcel.writeString(this.licenseServerUrl);
            parcel.writeString(this.mimeType);
            parcel.writeByteArray(this.data);
        }
    }

    public DrmInitData() {
        throw null;
    }

    public DrmInitData(String str, ArrayList list) {
        // Copies the list into a new array, so sorting without cloning still leaves the caller's
        // list in its order.
        this(str, false, (SchemeData[]) list.toArray(new SchemeData[0]));
    }

    public DrmInitData(Parcel parcel) {
        this.schemeType = parcel.readString();
        // Entries keep the order in which they were written and are not sorted again here.
        SchemeData[] schemeDataArr = (SchemeData[]) parcel.createTypedArray(SchemeData.CREATOR);
        int sdkInt = BinarySearchUtil.SDK_INT;
        this.schemeDatas = schemeDataArr;
        this.schemeDataCount = schemeDataArr.length;
    }

    public DrmInitData(String str, boolean z, SchemeData... schemeDataArr) {
        this.schemeType = str;
        // With z true the sort works on a copy; with z false the caller's array itself is
        // reordered and kept as schemeDatas.
        if (z) {
            schemeDataArr = (SchemeData[]) schemeDataArr.clone();
        }
        this.schemeDatas = schemeDataArr;
        this.schemeDataCount = schemeDataArr.length;
        Arrays.sort(schemeDataArr, this);
    }

    public final DrmInitData withSchemeType(String str) {
        // Returns this when BinarySearchUtil.a accepts the two scheme types; otherwise builds a
        // new instance on the same schemeDatas array without cloning it.
        return BinarySearchUtil.a(this.schemeType, str) ? this : new DrmInitData(str, false, this.schemeDatas);
    }

    // Entries with the nil UUID sort after all others.
    @Override
    public final int compare(Object obj, Object obj2) {
        SchemeData schemeData = (SchemeData) obj;
        SchemeData schemeData2 = (SchemeData) obj2;
        UUID uuid = C.UUID_NIL;
        // When the first UUID is nil the result is 0 if the second is nil too and 1 otherwise; in
        // all other cases the order comes from UUID.compareTo on the two UUIDs.
        return uuid.equals(schemeData.uuid) ? uuid.equals(schemeData2.uuid) ? 0 : 1 : schemeData.uuid.compareTo(schemeData2.uuid);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires the exact DrmInitData class, and entries are compared position by position, so
        // equal entries in different orders make two instances unequal.
        if (obj != null && DrmInitData.class == obj.getClass()) {
            DrmInitData drmInitData = (DrmInitData) obj;
            if (!BinarySearchUtil.a(this.schemeType, drmInitData.schemeType) || !Arrays.equals(this.schemeDatas, drmInitData.schemeDatas)) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        if (this.cachedHashCode == 0) {
            String str = this.schemeType;
            // Example: a null scheme type contributes 0, so the cached value is just
            // Arrays.hashCode(schemeDatas).
            this.cachedHashCode = (str == null ? 0 : str.hashCode()) * 31;
            this.cachedHashCode += Arrays.hashCode(this.schemeDatas);
        }
        return this.cachedHashCode;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.schemeType);
        // writeTypedArray writes each entry through its own writeToParcel, and the Parcel
        // constructor reads them back with SchemeData.CREATOR.
        parcel.writeTypedArray(this.schemeDatas, 0);
    }
}
