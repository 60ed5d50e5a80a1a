/*
 * Carries one result entry between Android components as a Parcelable: index, ratio, style name,
 * package id, a face-detection flag, an enhance flag and three path strings. writeToParcel and
 * AvatarResultCreator.createFromParcel must keep the same field order, which is also the
 * nine-argument constructor's parameter order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class AiAvatarResultBean implements Parcelable {
    public static final Parcelable.Creator<AiAvatarResultBean> CREATOR = new AvatarResultCreator();
    public final int index;
    public final String ratio;
    public final String styleName;
    /**
     * cachedPath, enhancePath and isEnhance are the only non-final fields, so they can change
     * after construction.
     */
    public String cachedPath;
    public final String savedPath;
    public String enhancePath;
    public boolean isEnhance;
    public final boolean isFaceDet;
    public final String packageId;

    public static final class AvatarResultCreator implements Parcelable.Creator {
        @Override 
        public final Object[] newArray(int size) {
            return new AiAvatarResultBean[size];
        }

        @Override
        public final Object createFromParcel(Parcel parcel) {
            Preconditions.checkParameter(parcel, StringDecoder.decode("", ""));
            return new AiAvatarResultBean(parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() != 0, parcel.readInt() != 0, parcel.readString());
        }
    }

    /**
     * Short form for a new entry: index 1, all three paths null, not enhanced.
     */
    public AiAvatarResultBean(String ratio, String styleName, String packageId, boolean isFaceDet) {
        this(1, ratio, styleName, null, null, null, false, isFaceDet, packageId);
    }

    @Override
    public final String toString() {
        // The mutable fields are read once into locals so one consistent snapshot is printed.
        String cachedPath = this.cachedPath;
        String enhancePath = this.enhancePath;
        boolean isEnhance = this.isEnhance;
        StringBuilder sb = new StringBuilder("AiAvatarResultBean(index=");
        sb.append(index);
        sb.append(", styleName=");
        BuilderHelper.appendPair(sb, styleName, ", cachedPath=", cachedPath, ", savedPath=");
        BuilderHelper.appendPair(sb, savedPath, ", enhancePath=", enhancePath, ", isEnhance=");
        return MessageFormatter.appendAndBuild(sb.append(isEnhance).append("), ratio=").append(ratio).append(", isFaceDet=").append(isFaceDet)
                .append(", packageId="), packageId, ")");
    }

    @Override 
    public final int describeContents() {
        return 0;
    }

    @Override 
    public final void writeToParcel(Parcel parcel, int flags) {
        Preconditions.checkParameter(parcel, "dest");
        parcel.writeInt(index);
        parcel.writeString(ratio);
        parcel.writeString(styleName);
        parcel.writeString(cachedPath);
        parcel.writeString(enhancePath);
        parcel.writeString(savedPath);
        // A Parcel here stores each boolean as an int, 1 or 0, which createFromParcel turns back
        // with != 0.
        parcel.writeInt(isEnhance ? 1 : 0);
        parcel.writeInt(isFaceDet ? 1 : 0);
        parcel.writeString(packageId);
    }

    public AiAvatarResultBean(int index, String ratio, String styleName, String cachedPath, String enhancePath, String savedPath, boolean isEnhance, boolean isFaceDet, String packageId) {
        // Only ratio, styleName and packageId go through the check; the three paths may be null,
        // as the short constructor passes null for each.
        Preconditions.checkParameter(ratio, StringDecoder.decode("", ""));
        Preconditions.checkParameter(styleName, StringDecoder.decode("", ""));
        Preconditions.checkParameter(packageId, StringDecoder.decode("", ""));
        this.index = index;
        this.ratio = ratio;
        this.styleName = styleName;
        this.cachedPath = cachedPath;
        this.enhancePath = enhancePath;
        this.savedPath = savedPath;
        this.isEnhance = isEnhance;
        this.isFaceDet = isFaceDet;
        this.packageId = packageId;
    }
}
