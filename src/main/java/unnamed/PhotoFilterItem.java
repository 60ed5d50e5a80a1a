package unnamed;

import android.text.TextUtils;

import java.util.ArrayList;

import org.json.JSONObject;

public final class PhotoFilterItem extends DefaultJsonConfig implements CountProvider {
    public boolean enabled;
    public boolean favorite;
    public String imageUrl;
    public String label;
    public int layerIndex;
    public boolean interactive;
    public int mode;
    public int sortOrder;
    public int quality;
    public String tag;
    public boolean visible;
    public float saturation;
    public float contrast;
    public float intensity;
    public int[] colorMatrix;
    public ArrayList paths;
    public ArrayList pointsX;
    public ArrayList pointsY;
    public ArrayList layers;
    public boolean isLocked;
    public boolean isNew;
    public String thumbnailUrl;
    public ImageSize bitmapSize;
    public String name;

    public PhotoFilterItem() {
        this.label = "";
        this.interactive = true;
        this.mode = 1;
        this.pointsX = new ArrayList();
        this.pointsY = new ArrayList();
        this.paths = new ArrayList();
        this.layers = new ArrayList();
        this.quality = 5;
        TextUtils.equals(this.title, "Original");
        this.bitmapSize = new ImageSize(1, 1);
        this.viewType = 4;
        this.position = -1;
    }

    @Override
    public final int getCount() {
        return 0;
    }

    public PhotoFilterItem(JSONObject json) {
        super(json);
        title = json.optString("title", "");
        displayName = json.optString("displayName", name);
        packageId = json.optString("packageId", "");
        resourceUrl = json.optString("resourceUrl", "");
        price = json.optInt("price");
        isSpecial = json.optBoolean("isSpecial");
        showOnHome = json.optBoolean("showOnHome");
        sortKey = json.optInt("sortKey");
        filterKey = json.optString("filterKey", key);
    }

    /** The template's style id (the key of its cached files). */
    public String style;
    /** The template must be unlocked before use. */
    public boolean needUnlock;
    /** How it unlocks: 2 by a rewarded ad, 3 by pro. */
    public int unlockType;
    /** The template uses the photo as is, without cutting the person out. */
    public boolean skipMatting;

    /** The title the store gives the item ("Original" for the untouched photo). */
    public String title = "";
    /** The name the lists show. */
    public String displayName;
    /** How the list draws the item (4: a template tile). */
    public int viewType;
    /** The store package the item belongs to. */
    public String packageId = "";
    /** The address of the item's resource pack. */
    public String resourceUrl = "";
    /** Where the downloaded resource (and its extra resource) lie. */
    public String resourcePath;
    public String extraResourcePath;
    /** 1 downloaded, 3 failed (the repository sets it; 0 before a download). */
    public int downloadState;
    /** The price (0: free). */
    public int price;
    public boolean premium;
    public boolean isSpecial;
    public boolean showInHome;
    public boolean showOnHome;
    public int orderInHome;
    public int subType;
    /** How the template's layers blend (4 by default). */
    public int blendMode;
    public int sortKey;
    /** The key of the filter the item applies. */
    public String filterKey;
    /** The stickers of the template. */
    public java.util.ArrayList stickers = new java.util.ArrayList();
}
