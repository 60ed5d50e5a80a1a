package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * One avatar style: as the store lists it (name, icon, package, pro/free, new/featured marks, the app
 * versions and countries it is offered to) and, once made in the avatar editor, as a made avatar (its
 * category, title, style id, the image file and the enhanced copy).
 */
public class AvatarItem implements Parcelable {
    public String name;
    public String title;
    public String packageId;
    public String iconUrl;
    /** 6 for the avatar styles; the store shows one tab per kind of list. */
    public int type;
    /** 3 marks a style that is no longer new. */
    public int kind;
    public boolean isPro;
    public boolean free = true;
    public boolean isNew;
    public boolean featured;
    public boolean visible = true;
    public int minVersion;
    public List<String> allowedCountries = new ArrayList<>();
    public List<String> blockedCountries = new ArrayList<>();

    public String categoryKey;
    public String styleId;
    public boolean isFeatured;
    /** The made avatar, and its enhanced copy once enhanced. */
    public String imagePath;
    public String enhancedPath;
    public boolean isEnhanced;

    public AvatarItem() {
    }

    public AvatarItem(String categoryKey, String title, String styleId, boolean isFeatured) {
        this.categoryKey = categoryKey;
        this.title = title;
        this.styleId = styleId;
        this.isFeatured = isFeatured;
        this.featured = isFeatured;
    }

    protected AvatarItem(Parcel in) {
        name = in.readString();
        title = in.readString();
        packageId = in.readString();
        iconUrl = in.readString();
        type = in.readInt();
        kind = in.readInt();
        isPro = in.readInt() != 0;
        free = in.readInt() != 0;
        isNew = in.readInt() != 0;
        featured = in.readInt() != 0;
        visible = in.readInt() != 0;
        minVersion = in.readInt();
        in.readStringList(allowedCountries);
        in.readStringList(blockedCountries);
        categoryKey = in.readString();
        styleId = in.readString();
        isFeatured = in.readInt() != 0;
        imagePath = in.readString();
        enhancedPath = in.readString();
        isEnhanced = in.readInt() != 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(name);
        out.writeString(title);
        out.writeString(packageId);
        out.writeString(iconUrl);
        out.writeInt(type);
        out.writeInt(kind);
        out.writeInt(isPro ? 1 : 0);
        out.writeInt(free ? 1 : 0);
        out.writeInt(isNew ? 1 : 0);
        out.writeInt(featured ? 1 : 0);
        out.writeInt(visible ? 1 : 0);
        out.writeInt(minVersion);
        out.writeStringList(allowedCountries);
        out.writeStringList(blockedCountries);
        out.writeString(categoryKey);
        out.writeString(styleId);
        out.writeInt(isFeatured ? 1 : 0);
        out.writeString(imagePath);
        out.writeString(enhancedPath);
        out.writeInt(isEnhanced ? 1 : 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AvatarItem> CREATOR = new Creator<AvatarItem>() {
        @Override
        public AvatarItem createFromParcel(Parcel in) {
            return new AvatarItem(in);
        }

        @Override
        public AvatarItem[] newArray(int size) {
            return new AvatarItem[size];
        }
    };
}
