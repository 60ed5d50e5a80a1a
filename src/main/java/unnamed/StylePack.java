/*
 * Builds one style pack from a JSON object. It reads the pack-level fields, then turns each entry
 * of a nested array into a PhotoFilterItem with defaults, a size, margins, child lists and
 * optional border colours. Items pass only if the version code is at least their own minVersion
 * and AppUtils.isCountryAllowed accepts them. Each item that passes takes the pack's tag,
 * minVersion, premium, subType and VIP flag, and the list is then sorted. Last, each key of a
 * nested object becomes a StyleValue in the inherited styleValues map.
 */
package unnamed;

import android.graphics.Color;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import melvorio.photoeditor.cartoon.ui.activity.MelvoRioApplication;

public final class StylePack extends BaseStyle {

    /**
     * Read from the pack JSON; false when the key is absent.
     */
    public final boolean enabled;
    /**
     * Holds only items that passed the version and country checks, sorted by ItemComparator once
     * parsing ends.
     */
    public final ArrayList items = new ArrayList<>();

    /**
     * The pack fields are set before the item loop because every accepted item copies them. A
     * JSONException from the margin reads escapes this constructor, so no pack is built.
     */
    public StylePack(JSONObject types) throws JSONException {
        super(types);
        String tagValue = types.optString(EncodedStrings.decode("", ""));
        this.tag = tagValue;
        this.minVersion = types.optInt(EncodedStrings.decode("", ""));
        this.premium = types.optBoolean(EncodedStrings.decode("", ""));
        this.sortKey = types.optInt(EncodedStrings.decode("", ""));
        this.subType = types.optInt(EncodedStrings.decode("", ""));
        this.enabled = types.optBoolean(EncodedStrings.decode("", ""), false);
        boolean isVip = types.optBoolean(EncodedStrings.decode("", ""), false);
        JSONArray arraysData = types.optJSONArray(EncodedStrings.decode("", ""));
        MelvoRioApplication app = MelvoRioApplication.instance;
        // Compared with each item's own minVersion before that field is overwritten with the pack
        // value.
        int checkVip = DensityUtil.getVersionCode(MelvoRioApplication.ContextHolder.getContext());
        if (arraysData != null) {
            int size = arraysData.length();
            if (size > 0) {
                for (int index = 0; index < size; index++) {
                    JSONObject item = arraysData.optJSONObject(index);
                    if (item != null) {
                        PhotoFilterItem build = new PhotoFilterItem(item);
                        // These defaults come before the JSON reads, which overwrite label,
                        // interactive, mode and quality. The four lists must exist here because
                        // the loops below add to them.
                        build.label = "";
                        build.interactive = true;
                        build.mode = 1;
                        build.pointsX = new ArrayList<>();
                        build.stickers = new ArrayList<>();
                        build.paths = new ArrayList<>();
                        build.layers = new ArrayList<>();
                        build.quality = 5;
                        TextUtils.equals(build.title, "Original");
                        build.blendMode = 4;
                        String styleValue = item.optString("style");
                        build.label = styleValue;
                        build.showInHome = item.optBoolean("showInHome");
                        build.orderInHome = item.optInt("orderInHome");
                        item.optLong("packageSize");
                        // A missing isEncrypted counts as true.
                        boolean isEncrypt = item.optBoolean("isEncrypted", true);
                        build.interactive = isEncrypt;
                        build.isNew = item.optBoolean("goneEffect", false);
                        int isEncryptType = item.optInt("encryptType", -1);
                        build.mode = isEncryptType;
                        build.favorite = item.optBoolean("isAvatar", false);
                        build.subType = item.optInt("subType");
                        build.isLocked = item.optBoolean("noSegment", false);
                        // Without an explicit encryptType, derive it from isEncrypted
                        if (isEncryptType == -1) {
                            // With no encryptType, a missing or true isEncrypted gives mode 2, and
                            // isEncrypted false gives mode 1.
                            if (isEncrypt) {
                                build.mode = 2;
                            } else {
                                build.mode = 1;
                            }
                        } else {
                            // An explicit encryptType overrides isEncrypted: 1 gives interactive
                            // false, and 2 gives true.
                            build.interactive = isEncryptType > 1;
                        }
                        build.name = build.displayName;
                        // Any nonzero price enables the item. The price is not read here, so it
                        // comes from the PhotoFilterItem constructor.
                        build.enabled = build.price != 0;
                        String imgSize = item.optString("iconSize");
                        if (!TextUtils.isEmpty(imgSize)) {
                            build.bitmapSize = ImageSize.parse(imgSize);
                        }
                        // A default of 1.0 means no frame size was given, which selects the
                        // raw-margin branch below.
                        float width = (float) item.optDouble("width", 1.0d);
                        float height = (float) item.optDouble("height", 1.0d);
                        // If both sides are above 1, this size replaces any size parsed from
                        // iconSize.
                        if (width > 1.0f && height > 1.0f) {
                            build.bitmapSize = new ImageSize((int) width, (int) height);
                        }
                        // Pixel margins are converted to percentages of the frame size
                        if (width > 1.0f) {
                            // For width 200, left 20 gives contrast 10, and right 30 gives
                            // saturation 100 - 15 = 85. The getDouble reads throw if left, top or
                            // right is missing. Height may still be its default 1.0, so top is
                            // then multiplied by 100 unchanged.
                            build.contrast = (float) item.getDouble("left") / width * 100.0f;
                            build.intensity = (float) item.getDouble("top") / height * 100.0f;
                            build.saturation = 100.0f - (float) item.getDouble("right") / width * 100.0f;
                        } else {
                            // Without a frame width, the margins are stored as given, and each
                            // defaults to 0.
                            build.intensity = (float) item.optDouble("top", 0.0d);
                            build.contrast = (float) item.optDouble("left", 0.0d);
                            build.saturation = (float) item.optDouble("right", 0.0d);
                        }
                        JSONArray textItems = item.optJSONArray("textItems");
                        if (textItems != null && textItems.length() > 0) {
                            int size2 = textItems.length();
                            for (int index2 = 0; index2 < size2; index2++) {
                                // Each entry goes to the parser with the frame size, and whatever
                                // it returns is added, with no null check.
                                build.pointsX.add(KeyPositionData.KeyPositionParser.fromJson(textItems.optJSONObject(index2), width, height));
                            }
                        }
                        JSONArray stickerItems = item.optJSONArray("stickerItems");
                        if (stickerItems != null && stickerItems.length() > 0) {
                            int size3 = stickerItems.length();
                            for (int index3 = 0; index3 < size3; index3++) {
                                StickerItem stickerObj = StickerItem.Factory.create(stickerItems.optJSONObject(index3), width, height);
                                // A null from the sticker factory is skipped, unlike the text and
                                // shadow results.
                                if (stickerObj != null) {
                                    build.stickers.add(stickerObj);
                                }
                            }
                        }
                        JSONArray shadowItems = item.optJSONArray("shadowItems");
                        if (shadowItems != null && shadowItems.length() > 0) {
                            int length = shadowItems.length();
                            for (int i = 0; i < length; i++) {
                                build.layers.add(TypedValueProvider.fromJson(shadowItems.optJSONObject(i), width, height));
                            }
                        }
                        build.visible = item.optBoolean("headOnly");
                        // borderType is stored in sortOrder and also decides whether border
                        // colours are parsed.
                        int maskType = build.sortOrder = item.optInt("borderType", 0);
                        build.quality = item.optInt("borderWidth", 5);
                        build.layerIndex = item.optInt("colorType", 0);
                        // Colours are parsed only for a nonzero border type, so for type 0
                        // colorMatrix is not touched here.
                        if (maskType != 0) {
                            JSONArray masks = item.optJSONArray("colors");
                            if (masks != null) {
                                int maskColor = masks.length();
                                try {
                                    build.colorMatrix = new int[maskColor];
                                    for (int i2 = 0; i2 < maskColor; i2++) {
                                        int[] colorMatrix = build.colorMatrix;
                                        // Color.parseColor throws on a string it cannot parse.
                                        // Then the whole array is rebuilt as -1 values, so
                                        // ["#FF0000","bad"] becomes {-1, -1}.
                                        colorMatrix[i2] = Color.parseColor(masks.optString(i2));
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    int[] colorMatrixElse = new int[maskColor];
                                    for (int i3 = 0; i3 < maskColor; i3++) {
                                        colorMatrixElse[i3] = -1;
                                    }
                                    build.colorMatrix = colorMatrixElse;
                                }
                            } else {
                                // A bordered item with no colours array gets the single colour -1.
                                build.colorMatrix = new int[]{-1};
                            }
                        }

                        // An item whose minVersion is above the version code is dropped.
                        if (checkVip >= build.minVersion) {
                            MelvoRioApplication app1 = MelvoRioApplication.instance;
                            MelvoRioApplication.ContextHolder.getContext();
                            if (AppUtils.isCountryAllowed(build.allowedCountries, build.blockedCountries)) {
                                // The item's own minVersion was used in the check above and is
                                // replaced only once the item is accepted.
                                build.minVersion = this.minVersion;
                                build.premium = this.premium;
                                build.tag = this.tag;
                                build.subType = this.subType;
                                // The pack's VIP flag replaces the isAvatar value read earlier.
                                build.favorite = isVip;
                                this.items.add(build);
                            }
                        }
                    }
                }
                // Sorting happens only when the array had entries.
                CollectionUtils2.sortItems(this.items, new ItemComparator());
            }
        }
        JSONObject values = types.optJSONObject(EncodedStrings.decode("", ""));
        if (values != null) {
            // Each key maps to a StyleValue. An object value gives its string field, and any other
            // value is cast to String.
            for (Iterator<String> it = values.keys(); it.hasNext(); ) {
                String key = it.next();
                StyleValue value = null;
                Object obj = values.opt(key);
                if (obj != null) {
                    value = new StyleValue();
                    if (obj instanceof JSONObject) {
                        JSONObject sub = (JSONObject) obj;
                        value.value = sub.optString(EncodedStrings.decode("", ""));
                        StringFormatter.format("", "", sub, "", "");
                        sub.optString(EncodedStrings.decode("", ""));
                    } else {
                        // A value that is neither a JSONObject nor a String, such as a number,
                        // throws ClassCastException here.
                        value.value = (String) obj;
                    }
                }
                // The key is stored even when value stayed null.
                this.styleValues.put(key, value);
            }
        }
    }

    /** The pack's templates (the same list as {@link #items}), as the template view model reads them. */
    public final ArrayList templates = items;
}
