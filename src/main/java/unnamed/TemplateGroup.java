/*
 * Builds a template group from one JSON object, filling the group's fields and a list of
 * TemplateItem objects. When the object has an "items" array, each entry is parsed into an item
 * from its own keys. An item is kept only if the app's version code reaches its startVersion and
 * its regions are allowed; it then takes on the group's fields, and the kept items are sorted by
 * orderInTab. Without "items", items are generated for indices 1 to count from baseId and style,
 * and the "noPro", "disItem" and "newFileName" lists hide, skip or rename them. In both cases the
 * group's own "textMap" is read last.
 */
package unnamed;

import android.graphics.Color;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import melvorio.photoeditor.cartoon.ui.activity.MelvoRioApplication;

public final class TemplateGroup extends BaseStyle {
    /**
     * Parsed or generated items: in orderInTab order when they come from an "items" array, and in
     * index order otherwise.
     */
    public final ArrayList items = new ArrayList();
    /**
     * The constructor replaces this initializer with optBoolean("single"), which yields false when
     * the key is missing.
     */
    public boolean isSingleTemplate = true;
    public String style = "";
    /**
     * Indices read from "noPro"; each one matched while items are generated is removed, so after
     * construction only the indices that never matched remain.
     */
    public final ArrayList noProIds = new ArrayList();
    /**
     * Indices from "disItem" for which no item is generated.
     */
    public final ArrayList disabledItemIds = new ArrayList();
    /**
     * Maps an item index to a suffix that is appended to its portrait file name before ".jpg".
     */
    public final LinkedHashMap newFileNames = new LinkedHashMap();
    /**
     * The group's "isNew" flag, copied as isLocked onto every kept or generated item.
     */
    public final boolean isNewTemplate;

    public TemplateGroup(JSONObject json) {
        super(json);
        String groupName = json.optString("name");
        Intrinsics3.d(groupName, "optString(...)");
        this.name = groupName;
        this.startVersion = json.optInt("startVersion");
        this.showInTab = json.optBoolean("showInTab");
        this.orderInTab = json.optInt("orderInTab");
        this.subType = json.optInt("subType");
        this.isSingleTemplate = json.optBoolean("single");
        String groupStyle = json.optString("style");
        Intrinsics3.d(groupStyle, "optString(...)");
        this.style = groupStyle;
        boolean isNew = json.optBoolean("isNew", false);
        this.isNewTemplate = isNew;
        JSONArray itemArray = json.optJSONArray("items");
        MelvoRioApplication application = MelvoRioApplication.instance;
        // Read once and then compared against each item's startVersion in the loop.
        int versionCode = DensityUtil.getVersionCode(MelvoRioApplication.ContextHolder.getContext());
        // A present but empty "items" array yields no items and also skips the generated path, so
        // "noPro", "disItem" and "newFileName" are then not read.
        if (itemArray != null) {
            int itemCount = itemArray.length();
            if (itemCount > 0) {
                for (int i = 0; i < itemCount; i++) {
                    JSONObject itemJson = itemArray.optJSONObject(i);
                    if (itemJson != null) {
                        TemplateItem item = new TemplateItem(itemJson);
                        // default values of the item's fields
                        item.name = "";
                        item.keyframes = new ArrayList();
                        item.effects = new ArrayList();
                        item.children = new ArrayList();
                        item.isSingle = true;
                        item.label = "";
                        item.properties = new HashMap();
                        TextUtils.equals(item.title, "Original");
                        item.itemType = 16;
                        String itemStyle = itemJson.optString("style");
                        Intrinsics3.d(itemStyle, "optString(...)");
                        // The item's name comes from its "style" key and replaces the empty
                        // default.
                        item.name = itemStyle;
                        item.isLocked = itemJson.optBoolean("isNew");
                        item.showInHome = itemJson.optBoolean("showInHome");
                        item.orderInHome = itemJson.optInt("orderInHome");
                        item.durationMs = itemJson.optLong("packageSize");
                        itemJson.optBoolean("isEncrypted", true);
                        item.isSingle = itemJson.optBoolean("single", true);
                        item.thumbnailPath = AppUtils.resolveUrl(itemJson.optString("face1", ""));
                        item.maskPath = AppUtils.resolveUrl(itemJson.optString("face2", ""));
                        itemJson.optInt("encryptType", -1);
                        item.subType = itemJson.optInt("subType");
                        item.tag = item.portraitPath;
                        // mode is not assigned in this branch, so visibility follows the mode the
                        // item already holds.
                        item.isVisible = item.mode != 0;
                        String iconSize = itemJson.optString("iconSize");
                        if (!TextUtils.isEmpty(iconSize)) {
                            // A parsed iconSize is kept unless the width and height below both
                            // exceed 1.
                            item.blendConfig = ImageSize.parse(iconSize);
                        }
                        float width = (float) itemJson.optDouble("width", 1.0d);
                        float height = (float) itemJson.optDouble("height", 1.0d);
                        // Both default to 1.0, so when either key is missing the iconSize value
                        // stays; width 720 and height 1280 replace it with ImageSize(720, 1280),
                        // with the floats truncated to int.
                        if (width > 1.0f && height > 1.0f) {
                            item.blendConfig = new ImageSize((int) width, (int) height);
                        }
                        // With a width above 1, the keys left, top and right must be present and
                        // numeric; otherwise getDouble throws JSONException and the constructor
                        // fails.
                        if (width > 1.0f) {
                            try {
                                itemJson.getDouble("left");
                                itemJson.getDouble("top");
                                itemJson.getDouble("right");
                            } catch (JSONException e) {
                                // a missing key propagates without being declared by the constructor
                                throw sneakyThrow(e);
                            }
                        } else {
                            itemJson.optDouble("top", 0.0d);
                            itemJson.optDouble("left", 0.0d);
                            itemJson.optDouble("right", 0.0d);
                        }
                        JSONArray textItems = itemJson.optJSONArray("textItems");
                        if (textItems != null && textItems.length() > 0) {
                            int textCount = textItems.length();
                            for (int textIndex = 0; textIndex < textCount; textIndex++) {
                                // Text, sticker and shadow entries are each converted with this
                                // item's width and height, and they keep the array order.
                                item.keyframes.add(KeyPositionData.KeyPositionParser.fromJson(textItems.optJSONObject(textIndex), width, height));
                            }
                        }
                        JSONArray stickerItems = itemJson.optJSONArray("stickerItems");
                        if (stickerItems != null && stickerItems.length() > 0) {
                            int stickerCount = stickerItems.length();
                            for (int stickerIndex = 0; stickerIndex < stickerCount; stickerIndex++) {
                                item.effects.add(StickerItem.Factory.create(stickerItems.optJSONObject(stickerIndex), width, height));
                            }
                        }
                        JSONArray shadowItems = itemJson.optJSONArray("shadowItems");
                        if (shadowItems != null && shadowItems.length() > 0) {
                            int shadowCount = shadowItems.length();
                            for (int shadowIndex = 0; shadowIndex < shadowCount; shadowIndex++) {
                                item.children.add(TypedValueProvider.fromJson(shadowItems.optJSONObject(shadowIndex), width, height));
                            }
                        }
                        itemJson.optBoolean("headOnly");
                        int borderType = itemJson.optInt("borderType", 0);
                        itemJson.optInt("borderWidth", 5);
                        itemJson.optInt("colorType", 0);
                        // Colours are read only when borderType is non-zero; otherwise colorValues
                        // is not assigned here.
                        if (borderType != 0) {
                            JSONArray colors = itemJson.optJSONArray("colors");
                            if (colors != null) {
                                int colorCount = colors.length();
                                try {
                                    // Color.parseColor throws IllegalArgumentException for a
                                    // string it does not recognise. The catch then replaces the
                                    // whole array with one -1 per colour, including entries that
                                    // had already parsed.
                                    item.colorValues = new int[colorCount];
                                    for (int colorIndex = 0; colorIndex < colorCount; colorIndex++) {
                                        int[] colorArray = item.colorValues;
                                        Intrinsics3.b(colorArray);
                                        colorArray[colorIndex] = Color.parseColor(colors.optString(colorIndex));
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    int[] fallbackColors = new int[colorCount];
                                    for (int colorIndex = 0; colorIndex < colorCount; colorIndex++) {
                                        fallbackColors[colorIndex] = -1;
                                    }
                                    item.colorValues = fallbackColors;
                                }
                            } else {
                                // A bordered item with no "colors" array gets a single -1 entry.
                                item.colorValues = new int[]{-1};
                            }
                        }
                        JSONObject itemTextMap = itemJson.optJSONObject("textMap");
                        if (itemTextMap != null) {
                            // Each key maps to a StyleValue. An object value supplies its text
                            // from one of its fields; any other value is used as the text
                            // directly.
                            Iterator<String> keys = itemTextMap.keys();
                            while (keys.hasNext()) {
                                String key = keys.next();
                                Object value = itemTextMap.opt(key);
                                StyleValue styleValue = null;
                                if (value != null) {
                                    styleValue = new StyleValue();
                                    if (value instanceof JSONObject) {
                                        JSONObject valueJson = (JSONObject) value;
                                        styleValue.text = valueJson.optString(StringDecoder.decode("", ""));
                                        StringFormatter.format("", "goYTEz49", valueJson, "", "");
                                        valueJson.optString(StringDecoder.decode("", ""));
                                    } else {
                                        styleValue.text = (String) value;
                                    }
                                }
                                item.properties.put(key, styleValue);
                            }
                        }
                        // The item's own startVersion is compared here, before the group's value
                        // overwrites it below.
                        if (versionCode >= item.startVersion) {
                            application = MelvoRioApplication.instance;
                            MelvoRioApplication.ContextHolder.getContext();
                            // Items that fail the version or region check are dropped without any
                            // record.
                            if (AppUtils.isCountryAllowed(item.allowedRegions, item.excludedRegions)) {
                                // The group's values replace the item's own. For example, an item
                                // with "isNew" true in a group whose "isNew" is false ends with
                                // isLocked false.
                                item.startVersion = this.startVersion;
                                item.showInTab = this.showInTab;
                                item.sourcePath = this.name;
                                item.isSingle = this.isSingleTemplate;
                                item.subType = this.subType;
                                item.typeCode = this.typeCode;
                                String title = this.title;
                                Intrinsics3.e(title, "<set-?>");
                                item.label = title;
                                item.isLocked = isNew;
                                this.items.add(item);
                            }
                        }
                    }
                }
                // Orders the kept items by orderInTab through TemplateItemComparator; this runs
                // only when the array had entries.
                CollectionUtils2.sort(this.items, new TemplateItemComparator());
            }
        } else {
            // Generated path, taken only when the group has no "items" array.
            JSONArray noProArray = json.optJSONArray("noPro");
            if (noProArray != null) {
                int length6 = noProArray.length();
                for (int i7 = 0; i7 < length6; i7++) {
                    this.noProIds.add(Integer.valueOf(noProArray.optInt(i7)));
                }
            }
            JSONArray disabledArray = json.optJSONArray("disItem");
            if (disabledArray != null) {
                int disabledCount = disabledArray.length();
                for (int disabledIndex = 0; disabledIndex < disabledCount; disabledIndex++) {
                    this.disabledItemIds.add(Integer.valueOf(disabledArray.optInt(disabledIndex)));
                }
            }
            JSONArray fileNameArray = json.optJSONArray("newFileName");
            if (fileNameArray != null) {
                int fileNameCount = fileNameArray.length();
                for (int fileNameIndex = 0; fileNameIndex < fileNameCount; fileNameIndex++) {
                    String entry = fileNameArray.optString(fileNameIndex);
                    if (entry != null) {
                        // Only entries whose parts list has exactly two elements are stored, with
                        // the first parsed as the integer key; a non-numeric key is printed and
                        // skipped.
                        List parts = TextFunctions.N(entry, new String[]{","});
                        if (parts.size() == 2) {
                            try {
                                this.newFileNames.put(Integer.parseInt((String) parts.get(0)), parts.get(1));
                            } catch (Exception e2) {
                                e2.printStackTrace();
                            }
                        }
                    }
                }
            }
            // count and baseId are inherited fields, and indices run from 1 to count. For example,
            // baseId 500, count 3 and "disItem" [2] give item ids 501 and 503, named style_1 and
            // style_3.
            int count = this.count;
            for (int i = 0; i < count; i++) {
                TemplateItem item = new TemplateItem();
                int index = i + 1;
                if (!this.disabledItemIds.contains(index)) {
                    item.itemId = this.baseId + index;
                    String itemStyle = this.style + "_" + index;
                    Intrinsics3.e(itemStyle, "<set-?>");
                    item.name = itemStyle;
                    // The portrait path is melvorio/portrait/<baseId>/<index>, then any suffix
                    // from newFileNames, then ".jpg". With suffix "_b" for index 1 and baseId 500,
                    // resolveUrl receives melvorio/portrait/500/1_b.jpg.
                    item.tag = AppUtils.resolveUrl("melvorio/portrait/" + this.baseId + "/" + index + (this.newFileNames.containsKey(Integer.valueOf(index)) ? (String) this.newFileNames.get(Integer.valueOf(index)) : "") + ".jpg");
                    String title = this.title;
                    Intrinsics3.e(title, "<set-?>");
                    item.label = title;
                    item.sourcePath = this.name;
                    item.typeCode = this.typeCode;
                    item.subType = this.subType;
                    boolean single = this.isSingleTemplate;
                    item.isSingle = single;
                    item.isLocked = isNew;
                    // Face images are set only when the group is not single, at <index>_face1.png
                    // and <index>_face2.png in the same folder.
                    if (!single) {
                        item.thumbnailPath = AppUtils.resolveUrl("melvorio/portrait/" + this.baseId + "/" + index + "_face1.png");
                        item.maskPath = AppUtils.resolveUrl("melvorio/portrait/" + this.baseId + "/" + index + "_face2.png");
                    }
                    // Indices listed in "noPro" get mode 0 and are hidden; all other indices get
                    // mode 3 and are visible.
                    if (this.noProIds.contains(Integer.valueOf(index))) {
                        item.mode = 0;
                        item.isVisible = false;
                        // Passing an Integer calls remove(Object), which deletes the value;
                        // remove(int) would delete by position instead.
                        this.noProIds.remove(Integer.valueOf(index));
                    } else {
                        item.mode = 3;
                        item.isVisible = true;
                    }
                    this.items.add(item);
                }
            }
        }
        // Read on both paths and stored in the inherited textMap, using the same conversion as the
        // per-item maps.
        JSONObject groupTextMap = json.optJSONObject("textMap");
        if (groupTextMap != null) {
            Iterator<String> keys = groupTextMap.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                Object value = groupTextMap.opt(key);
                StyleValue styleValue = null;
                if (value != null) {
                    styleValue = new StyleValue();
                    if (value instanceof JSONObject) {
                        JSONObject valueJson = (JSONObject) value;
                        styleValue.text = valueJson.optString(StringDecoder.decode("", ""));
                        StringFormatter.format("", "goYTEz49", valueJson, "", "");
                        valueJson.optString(StringDecoder.decode("", ""));
                    } else {
                        styleValue.text = (String) value;
                    }
                }
                this.textMap.put(key, styleValue);
            }
        }
    }

    /**
     * Rethrows the given exception unchanged. Because the cast to T is unchecked and erased, a
     * checked exception can leave a method that does not declare it. The RuntimeException return
     * type lets callers write throw sneakyThrow(e), although the method never returns.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /** Whether the server marks the group new. */
    public boolean isNew() {
        return isNewTemplate;
    }
}
