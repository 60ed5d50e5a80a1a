package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class AiAvatarResultBean implements Parcelable {
    public static final Parcelable.Creator<AiAvatarResultBean> CREATOR = new AvatarResultCreator();
    public final int index;
    public final String ratio;
    public final String styleName;
    public String cachedPath;
    public final String savedPath;
    public String enhancePath;
    public boolean isEnhance;
    public final boolean isFaceDet;
    public final String packageId;

    public static final class AvatarResultCreator implements Parcelable.Creator {
        @Override 
        public final Object[] newArray(int i) {
            return new AiAvatarResultBean[i];
        }

        @Override
        public final Object createFromParcel(Parcel parcel) {
            Preconditions.checkParameter(parcel, StringDecoder.decode("", ""));
            return new AiAvatarResultBean(parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() != 0, parcel.readInt() != 0, parcel.readString());
        }
    }

    public AiAvatarResultBean(String str, String str2, String str3, boolean z) {
        this(1, str, str2, null, null, null, false, z, str3);
    }

    @Override
    public final String toString() {
        String str = cachedPath;
        String str2 = enhancePath;
        boolean z = isEnhance;
        StringBuilder sb = new StringBuilder("AiAvatarResultBean(index=");
        sb.append(index);
        sb.append(", styleName=");
        BuilderHelper.appendPair(sb, styleName, ", cachedPath=", str, ", savedPath=");
        BuilderHelper.appendPair(sb, savedPath, ", enhancePath=", str2, ", isEnhance=");
        return MessageFormatter.appendAndBuild(sb.append(z).append("), ratio=").append(ratio).append(", isFaceDet=").append(isFaceDet)
                .append(", packageId="), packageId, ")");
    }

    @Override 
    public final int describeContents() {
        return 0;
    }

    @Override 
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions.checkParameter(parcel, "dest");
        parcel.writeInt(index);
        parcel.writeString(ratio);
        parcel.writeString(styleName);
        parcel.writeString(cachedPath);
        parcel.writeString(enhancePath);
        parcel.writeString(savedPath);
        parcel.writeInt(isEnhance ? 1 : 0);
        parcel.writeInt(isFaceDet ? 1 : 0);
        parcel.writeString(packageId);
    }

    public AiAvatarResultBean(int i, String str, String str2, String str3, String str4, String str5, boolean z, boolean z2, String str6) {
        Preconditions.checkParameter(str, StringDecoder.decode("", ""));
        Preconditions.checkParameter(str2, StringDecoder.decode("", ""));
        Preconditions.checkParameter(str6, StringDecoder.decode("", ""));
        this.index = i;
        this.ratio = str;
        this.styleName = str2;
        this.cachedPath = str3;
        this.enhancePath = str4;
        this.savedPath = str5;
        this.isEnhance = z;
        this.isFaceDet = z2;
        this.packageId = str6;
    }
}
