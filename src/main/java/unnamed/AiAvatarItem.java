/*
 * Builds one avatar style from a JSON object, filling the fields inherited from AvatarItem and
 * falling back to a default wherever a key is absent.
 */
package unnamed;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.List;

/**
 * An avatar style read from the store's style list (JSON, one object per style; the keys are the
 * field names of {@link AvatarItem}).
 */
public final class AiAvatarItem extends AvatarItem {

    /**
     * Defaults chain on fields set just before them, so the order of these lines matters: title
     * and packageId fall back to name, styleId to packageId, and free to the inverse of isPro.
     * Example: {"name":"a","isPro":true} gives title "a", packageId "a", styleId "a", free false;
     * type 6 and kind 0 come from their defaults.
     */
    public AiAvatarItem(JSONObject json) {
        name = json.optString("name", null);
        title = json.optString("title", name);
        packageId = json.optString("packageId", name);
        iconUrl = json.optString("iconUrl", null);
        styleId = json.optString("styleId", packageId);
        categoryKey = json.optString("categoryKey", null);
        type = json.optInt("type", 6);
        kind = json.optInt("kind", 0);
        isPro = json.optBoolean("isPro", false);
        free = json.optBoolean("free", !isPro);
        isNew = json.optBoolean("isNew", false);
        featured = json.optBoolean("featured", false);
        // isFeatured is copied from featured once, at construction; a later change to one is not
        // carried to the other.
        isFeatured = featured;
        visible = json.optBoolean("visible", true);
        minVersion = json.optInt("minVersion", 0);
        readStrings(json.optJSONArray("allowedCountries"), allowedCountries);
        readStrings(json.optJSONArray("blockedCountries"), blockedCountries);
    }

    /**
     * Appends to the given list rather than replacing it; a null array leaves the list as it was,
     * and null or empty entries are skipped.
     */
    private static void readStrings(JSONArray array, List<String> into) {
        if (array == null) {
            return;
        }
        for (int i = 0; i < array.length(); i++) {
            String value = array.optString(i, null);
            if (value != null && !value.isEmpty()) {
                into.add(value);
            }
        }
    }
}
