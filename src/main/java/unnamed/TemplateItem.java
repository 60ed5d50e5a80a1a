package unnamed;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * One template of a template group (a portrait style, a background, a page of a store tab): its
 * pictures (preview, face masks, portrait), text/sticker/shadow layers, colours and style
 * values, the group it came from, and its unlock and display flags.
 */
public final class TemplateItem extends BaseConfig {
    public int itemId;
    public int itemType;
    public int subType;
    public int typeCode;
    public int mode;
    public int value;
    public int startVersion;
    public int orderInHome;
    public int orderInTab;
    public long durationMs;
    public boolean enabled = true;
    public boolean isSingle = true;
    public boolean isLocked;
    public boolean isVisible;
    public boolean showInHome;
    public boolean showInTab;
    public String title = "";
    public String label = "";
    public String prefix = "";
    public String coverName = "";
    public String source = "";
    public String sourcePath = "";
    public String portraitPath = "";
    public String thumbnailPath = "";
    public String thumbnailUrl = "";
    public String maskPath = "";
    public String downloadKey = "";
    /** Where the downloaded background file lies (set when its cache is looked up). */
    public String localPath = "";
    public String tag = "";
    public ImageSize blendConfig;
    public int[] colorValues;
    public ArrayList keyframes = new ArrayList();
    public ArrayList effects = new ArrayList();
    public ArrayList children = new ArrayList();
    public HashMap properties = new HashMap();
    public ArrayList allowedRegions = new ArrayList();
    public ArrayList excludedRegions = new ArrayList();

    public TemplateItem() {
    }

    public TemplateItem(JSONObject json) {
        super(json);
        title = json.optString("title", "");
        portraitPath = AppUtils.resolveUrl(json.optString("portrait", ""));
        thumbnailUrl = json.optString("thumbnail", "");
        downloadKey = json.optString("downloadKey", key);
        startVersion = json.optInt("startVersion", minVersion);
        orderInTab = json.optInt("orderInTab");
        mode = json.optInt("mode", 3);
        allowedRegions = allowedCountries;
        excludedRegions = blockedCountries;
    }

    /** The item's kind as the change-background page reads it (3 pro, -1 the "none" item): its type. */
    public final int getState() {
        return type;
    }
}
