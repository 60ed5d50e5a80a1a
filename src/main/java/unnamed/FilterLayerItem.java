package unnamed;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONObject;

public final class FilterLayerItem extends DefaultJsonConfig implements CountProvider {

    public int layerType;

    public String name;

    public String sourcePath;

    public String maskPath;

    public long durationMs;

    public boolean isVisible;

    public boolean isLocked;

    public ArrayList keyframes;

    public ArrayList effects;

    public ArrayList children;

    public boolean enabled;

    public int[] colorValues;

    public String thumbnailPath;

    public String label;

    public HashMap properties;

    public Object tag;

    public ImageSize blendConfig;

    public FilterLayerItem() {
        name = "";
        keyframes = new ArrayList<>();
        effects = new ArrayList<>();
        children = new ArrayList<>();
        enabled = true;
        label = "";
        properties = new HashMap<>();
        TextUtils.equals(itemName, "Original");
        blendConfig = new ImageSize(1, 1);
        itemType = 16;
        index = -1;
    }

    @Override
    public final int getCount() {
        return this.layerType;
    }

    public FilterLayerItem(JSONObject object) {
        super(object);
        itemName = object.optString("itemName", name);
        fileName = object.optString("fileName", "");
        videoFileName = fileName;
        count = object.optInt("count");
    }

    /** The item's name in the style list ("Original" for the untouched photo), its kind and place. */
    public String itemName;
    public int itemType;
    public int index;
    /** The file name of the item's face-swap video (under the cache's swapFaceVideo folder). */
    public String fileName = "";
    public String videoFileName = "";
    /** How many styles the item's group holds. */
    public int count;
}
