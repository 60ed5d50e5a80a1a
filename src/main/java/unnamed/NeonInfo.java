/*
 * Mutable value object for a neon style entry: public fields hold lock and pro state, package
 * identifiers, layer image paths, colour, thumbnail and numeric settings. Equality, hashing and
 * the text form are all field by field, and each of the sixteen fields takes part in all three, so
 * adding or removing a field means changing equals, hashCode and toString together to keep them
 * consistent.
 */
package unnamed;

public final class NeonInfo {
    public int activeType;
    public boolean colored;
    public String defaultColor;
    public int index;
    public int opacity;
    public StoreBean storeBean;
    public String thumbUrl;
    public boolean isLock;
    public boolean isPro;
    public String packageId;
    public String packageName;
    public int positionMode;
    public String name;
    public String catePackName;
    public String layerBackPath;
    public String layerFrontPath;

    /**
     * Delegates with 0; both constructors produce identical defaults.
     */
    public NeonInfo() {
        this(0);
    }

    /**
     * The int argument is not read; every instance starts unlocked and non-pro, with empty strings
     * for the text fields, null storeBean and thumbUrl, and zero for the numbers.
     */
    public NeonInfo(int i) {
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        this.isLock = false;
        this.isPro = false;
        this.packageId = "";
        this.packageName = "";
        this.storeBean = null;
        this.positionMode = 0;
        this.name = "";
        this.catePackName = "";
        this.layerBackPath = "";
        this.layerFrontPath = "";
        this.colored = false;
        this.defaultColor = "";
        this.thumbUrl = null;
        this.index = 0;
        this.opacity = 0;
        this.activeType = 0;
    }

    /**
     * Compares fields in the same order hashCode combines them; Intrinsics.areEqual treats two
     * nulls as equal, so entries with null storeBean or thumbUrl on both sides still match.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NeonInfo)) {
            return false;
        }
        NeonInfo neonInfo = (NeonInfo) obj;
        if (this.isLock != neonInfo.isLock) {
            return false;
        }
        if (this.isPro != neonInfo.isPro) {
            return false;
        }
        if (!Intrinsics.areEqual(this.packageId, neonInfo.packageId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.packageName, neonInfo.packageName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.storeBean, neonInfo.storeBean)) {
            return false;
        }
        if (this.positionMode != neonInfo.positionMode) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, neonInfo.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.catePackName, neonInfo.catePackName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.layerBackPath, neonInfo.layerBackPath)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.layerFrontPath, neonInfo.layerFrontPath)) {
            return false;
        }
        if (this.colored != neonInfo.colored) {
            return false;
        }
        if (!Intrinsics.areEqual(this.defaultColor, neonInfo.defaultColor)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.thumbUrl, neonInfo.thumbUrl)) {
            return false;
        }
        if (this.index != neonInfo.index) {
            return false;
        }
        if (this.opacity != neonInfo.opacity) {
            return false;
        }
        return this.activeType == neonInfo.activeType;
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier chain over the same fields as equals; Boolean.hashCode gives 1231 for
        // true and 1237 for false, so an unlocked entry starts at 1237 * 31 = 38347, and overflow
        // just wraps.
        int result = Boolean.hashCode(this.isLock) * 31;
        int hash = HashHelper.combine(HashHelper.combine((Boolean.hashCode(this.isPro) + result) * 31, 31, this.packageId), 31, this.packageName);
        StoreBean storeBean = this.storeBean;
        // A null storeBean contributes 0, matching equals, which treats null as an ordinary value;
        // thumbUrl below is handled the same way.
        int hash1 = (hash + (storeBean == null ? 0 : storeBean.hashCode())) * 31;
        int hash2 = HashHelper.combine(HashHelper.combine(HashHelper.combine(HashHelper.combine((Integer.hashCode(this.positionMode) + hash1) * 31, 31, this.name), 31, this.catePackName), 31, this.layerBackPath), 31, this.layerFrontPath);
        int hash3 = HashHelper.combine((Boolean.hashCode(this.colored) + hash2) * 31, 31, this.defaultColor);
        // iconRes is always 0
        int hash4 = (Integer.hashCode(0) + hash3) * 31;
        String thumbUrl = this.thumbUrl;
        int hash5 = (hash4 + (thumbUrl != null ? thumbUrl.hashCode() : 0)) * 31;
        int hash6 = (Integer.hashCode(this.index) + hash5) * 31;
        int hash7 = (Integer.hashCode(this.opacity) + hash6) * 31;
        return Integer.hashCode(this.activeType) + hash7;
    }

    @Override
    public final String toString() {
        boolean isLock = this.isLock;
        boolean isPro = this.isPro;
        String packageId = this.packageId;
        String packageName = this.packageName;
        StoreBean storeBean = this.storeBean;
        int positionMode = this.positionMode;
        String name = this.name;
        String catePackName = this.catePackName;
        String layerBackPath = this.layerBackPath;
        String layerFrontPath = this.layerFrontPath;
        boolean colored = this.colored;
        String defaultColor = this.defaultColor;
        String thumbUrl = this.thumbUrl;
        int index = this.index;
        int opacity = this.opacity;
        int activeType = this.activeType;
        // The text lists fields in the equals order and includes a fixed iconRes=0 entry that has
        // no field behind it.
        StringBuilder sb = new StringBuilder("NeonInfo(isLock=");
        sb.append(isLock);
        sb.append(", isPro=");
        sb.append(isPro);
        sb.append(", packageId=");
        StringBuilderUtils.appendFields(sb, packageId, ", packageName=", packageName, ", storeBean=");
        sb.append(storeBean);
        sb.append(", positionMode=");
        sb.append(positionMode);
        sb.append(", name=");
        StringBuilderUtils.appendFields(sb, name, ", catePackName=", catePackName, ", layerBackPath=");
        StringBuilderUtils.appendFields(sb, layerBackPath, ", layerFrontPath=", layerFrontPath, ", colored=");
        sb.append(colored);
        sb.append(", defaultColor=");
        sb.append(defaultColor);
        sb.append(", iconRes=0, thumbUrl=");
        sb.append(thumbUrl);
        sb.append(", index=");
        sb.append(index);
        sb.append(", opacity=");
        sb.append(opacity);
        sb.append(", activeType=");
        sb.append(activeType);
        sb.append(")");
        return sb.toString();
    }
}
