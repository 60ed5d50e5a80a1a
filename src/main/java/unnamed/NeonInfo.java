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

    public NeonInfo() {
        this(0);
    }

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
        int result = Boolean.hashCode(this.isLock) * 31;
        int hash = HashHelper.combine(HashHelper.combine((Boolean.hashCode(this.isPro) + result) * 31, 31, this.packageId), 31, this.packageName);
        StoreBean storeBean = this.storeBean;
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
        boolean z = this.isLock;
        boolean z2 = this.isPro;
        String str = this.packageId;
        String str2 = this.packageName;
        StoreBean storeBean = this.storeBean;
        int i = this.positionMode;
        String str3 = this.name;
        String str4 = this.catePackName;
        String str5 = this.layerBackPath;
        String str6 = this.layerFrontPath;
        boolean z3 = this.colored;
        String str7 = this.defaultColor;
        String str8 = this.thumbUrl;
        int i3 = this.index;
        int i4 = this.opacity;
        int i5 = this.activeType;
        StringBuilder sb = new StringBuilder("NeonInfo(isLock=");
        sb.append(z);
        sb.append(", isPro=");
        sb.append(z2);
        sb.append(", packageId=");
        StringBuilderUtils.appendFields(sb, str, ", packageName=", str2, ", storeBean=");
        sb.append(storeBean);
        sb.append(", positionMode=");
        sb.append(i);
        sb.append(", name=");
        StringBuilderUtils.appendFields(sb, str3, ", catePackName=", str4, ", layerBackPath=");
        StringBuilderUtils.appendFields(sb, str5, ", layerFrontPath=", str6, ", colored=");
        sb.append(z3);
        sb.append(", defaultColor=");
        sb.append(str7);
        sb.append(", iconRes=0, thumbUrl=");
        sb.append(str8);
        sb.append(", index=");
        sb.append(i3);
        sb.append(", opacity=");
        sb.append(i4);
        sb.append(", activeType=");
        sb.append(i5);
        sb.append(")");
        return sb.toString();
    }
}
