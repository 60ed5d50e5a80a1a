package unnamed;

/** An avatar style offered in the avatar editor: its id, icon, how it unlocks, and whether it needs pro. */
public final class AvatarStyle {
    public String styleId;
    public String iconUrl;
    /** 0 free, 3 pro; other values are unlocked by a rewarded ad. */
    public int unlockType;
    public boolean isPremium;

    public AvatarStyle() {
    }

    public AvatarStyle(String styleId, String iconUrl, int unlockType, boolean isPremium) {
        this.styleId = styleId;
        this.iconUrl = iconUrl;
        this.unlockType = unlockType;
        this.isPremium = isPremium;
    }

    /** The style's name as the editor shows it. */
    public String title;
    /** Whether the store features the style. */
    public boolean isFeatured;
}
