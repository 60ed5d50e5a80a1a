/*
 * Builds a configuration entry from a JSON object, reading a priority, a label, an enabled flag
 * and a key passed through the URL resolver, and collecting a map of text values keyed by locale.
 * getValueForLocale then picks the text for the device's locale, falling back first to the entry
 * under one fixed key and then to defaultValue.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONObject;

public final class JsonConfigEntry extends BaseConfig {
    public final int priority;
    public final String label;
    public boolean enabled;
    public final HashMap<String, StyleValue> entries;
    public final String normalizedKey;

    /** The value when no language has one: the entry's default title (read by the base). */
    public final String defaultValue = defaultTitle;

    public JsonConfigEntry(JSONObject raw) {
        super(raw);
        StringDecoder.decode("", "");
        enabled = true;
        // optInt also uses the fallback when the field is present but not numeric, so such entries
        // get Integer.MAX_VALUE.
        priority = raw.optInt(StringDecoder.decode("", ""), Integer.MAX_VALUE);
        label = raw.optString(StringDecoder.decode("", ""));
        // A missing flag leaves the entry enabled.
        enabled = raw.optBoolean(StringDecoder.decode("", ""), true);
        normalizedKey = AppUtils.resolveUrl(raw.optString(StringDecoder.decode("", "")));
        entries = new HashMap<>();
        JSONObject valueMap = raw.optJSONObject(StringDecoder.decode("", ""));
        // Without the nested object, entries stays empty and getValueForLocale always returns
        // defaultValue.
        if (valueMap != null) {
            Iterator<String> keys = valueMap.keys();
            Preconditions.checkExpressionNotNull(keys, StringDecoder.decode("", ""));
            while (keys.hasNext()) {
                String key = keys.next();
                Object valueRaw = valueMap.opt(key);
                StyleValue styleValue;
                if (valueRaw != null) {
                    styleValue = new StyleValue();
                    // A nested object supplies its text through one field; any other non-null raw
                    // value must be a String, or the cast throws ClassCastException.
                    if (valueRaw instanceof JSONObject) {
                        JSONObject valueJson = (JSONObject) valueRaw;
                        styleValue.value = valueJson.optString(StringDecoder.decode("", ""));
                        StringFormatter.format("", "", valueJson, "", "");
                        valueJson.optString(StringDecoder.decode("", ""));
                    } else {
                        styleValue.value = (String) valueRaw;
                    }
                } else {
                    styleValue = null;
                }
                entries.put(key, styleValue);
            }
        }
        AppUtils.resolveUrl(raw.optString(StringDecoder.decode("", "")));
    }

    public final String getValueForLocale(Context context) {
        String localeTag = DensityUtil.getLocaleKey(context);
        StyleValue styleValue = entries.get(localeTag);
        // An entry that exists but holds an empty string counts as missing, just like an absent
        // one.
        if (styleValue == null || TextUtils.isEmpty(styleValue.value)) {
            styleValue = entries.get(StringDecoder.decode("", ""));
        }
        // For example, a locale key with no entry and an empty fallback entry gives defaultValue.
        return styleValue != null && !TextUtils.isEmpty(styleValue.value) ? styleValue.value : defaultValue;
    }
}
