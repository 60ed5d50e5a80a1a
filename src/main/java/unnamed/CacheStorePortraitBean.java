/*
 * Immutable, parcelable record of an Integer activeType and six strings. Instances come from the
 * constructor or are rebuilt from a Parcel by PortraitBeanCreator, which must read values in
 * exactly the order writeToParcel writes them. equals and hashCode both cover all seven fields.
 * The getters at the end expose five of the fields under the names used by the portrait unlock
 * page.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class CacheStorePortraitBean implements Parcelable {

    public static final Parcelable.Creator<CacheStorePortraitBean> CREATOR = new PortraitBeanCreator();

    public final Integer activeType;
    public final String parentPackageName;
    public final String style;
    public final String thumbUrl;
    public final String ratio;
    public final String face1;
    public final String face2;

    public CacheStorePortraitBean() {
        // Supplies empty strings for the two fields passed to checkNotNull and null for the other
        // five.
        this(null, "", "", null, null, null, null);
    }

    public CacheStorePortraitBean(Integer activeType, String parentPackageName, String style, String thumbUrl, String ratio, String face1, String face2) {
        // Only parentPackageName and style go through checkNotNull; activeType, thumbUrl, ratio,
        // face1 and face2 may be null.
        Preconditions.checkNotNull(parentPackageName, StringDecoder.decode("", ""));
        Preconditions.checkNotNull(style, StringDecoder.decode("", ""));
        this.activeType = activeType;
        this.parentPackageName = parentPackageName;
        this.style = style;
        this.thumbUrl = thumbUrl;
        this.ratio = ratio;
        this.face1 = face1;
        this.face2 = face2;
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
        // instanceof also rejects a null argument, so equals(null) returns false.
        if (!(obj instanceof CacheStorePortraitBean)) {
            return false;
        }
        CacheStorePortraitBean cacheStorePortraitBean = (CacheStorePortraitBean) obj;
        if (!Preconditions.areEqual(this.activeType, cacheStorePortraitBean.activeType)) {
            return false;
        }
        if (!Preconditions.areEqual(this.parentPackageName, cacheStorePortraitBean.parentPackageName)) {
            return false;
        }
        if (!Preconditions.areEqual(this.style, cacheStorePortraitBean.style)) {
            return false;
        }
        if (!Preconditions.areEqual(this.thumbUrl, cacheStorePortraitBean.thumbUrl)) {
            return false;
        }
        if (!Preconditions.areEqual(this.ratio, cacheStorePortraitBean.ratio)) {
            return false;
        }
        if (!Preconditions.areEqual(this.face1, cacheStorePortraitBean.face1)) {
            return false;
        }
        if (!Preconditions.areEqual(this.face2, cacheStorePortraitBean.face2)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Integer num = this.activeType;
        // Hashing starts from activeType, with null counting as 0, then folds in parentPackageName
        // and style through HashUtil.addHash with multiplier 31.
        int combined = HashUtil.addHash(HashUtil.addHash((num == null ? 0 : num.hashCode()) * 31, 31, this.parentPackageName), 31, this.style);
        String thumb = this.thumbUrl;
        // Each remaining field adds its hash, or 0 when null, and the sum is then multiplied by
        // 31; if thumbUrl, ratio, face1 and face2 are all null the result is combined * 31 * 31 *
        // 31 = combined * 29791.
        int result = (combined + (thumb == null ? 0 : thumb.hashCode())) * 31;
        String ratioValue = this.ratio;
        result = (result + (ratioValue == null ? 0 : ratioValue.hashCode())) * 31;
        String firstFace = this.face1;
        result = (result + (firstFace == null ? 0 : firstFace.hashCode())) * 31;
        String secondFace = this.face2;
        return result + (secondFace != null ? secondFace.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CacheStorePortraitBean(activeType=");
        sb.append(this.activeType);
        sb.append(", parentPackageName=");
        sb.append(this.parentPackageName);
        sb.append(", style=");
        sb.append(this.style);
        sb.append(", thumbUrl=");
        sb.append(this.thumbUrl);
        sb.append(", ratio=");
        sb.append(this.ratio);
        sb.append(", face1=");
        sb.append(this.face1);
        sb.append(", face2=");
        return StringHelper.appendTail(sb, this.face2, ")");
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Preconditions.checkNotNull(parcel, "dest");
        Integer num = this.activeType;
        // activeType is written as a presence flag: null writes only 0, while 5 writes 1 then 5,
        // so a reader must check the flag before reading any value.
        if (num == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(num.intValue());
        }
        // The six strings follow in declaration order; createFromParcel reads them in the same
        // order, so reordering either side shifts every value.
        parcel.writeString(this.parentPackageName);
        parcel.writeString(this.style);
        parcel.writeString(this.thumbUrl);
        parcel.writeString(this.ratio);
        parcel.writeString(this.face1);
        parcel.writeString(this.face2);
    }

    public static final class PortraitBeanCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Preconditions.checkNotNull(parcel, StringDecoder.decode("", ""));
            // Java evaluates the arguments left to right, so the flag is read first, the Integer
            // only when the flag is non-zero, and then the six strings in field order.
            return new CacheStorePortraitBean(parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public final Object[] newArray(int size) {
            return new CacheStorePortraitBean[size];
        }
    }

    // The portrait unlock page's names of the fields (it reads the bean as its swap cache).

    public final Integer getUnlockType() {
        return activeType;
    }

    public final String getCategorySwapFaceId() {
        // The category id is parentPackageName, the second constructor argument.
        return parentPackageName;
    }

    public final String getIdSwapFace() {
        return style;
    }

    public final String getPathChoose() {
        return face1;
    }

    public final String getPathChoose2() {
        return face2;
    }
}
