/*
 * Config item built from a JSON object on top of StoreBean's parsing. It reads a cap, a label and
 * an icon address, and marks itself as type 19. It turns itself off when the inherited count is 0.
 * It also collects a nested object's entries into extras as StyleValue records.
 */
package unnamed;

import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONObject;

public final class ParsedConfigItem extends StoreBean {
    public boolean isEnabled;
    public final int maxCount;
    public final String label;
    public final HashMap extras;

    public ParsedConfigItem(JSONObject jO) {
        super(jO);
        StringDecoder.decode("", "");
        isEnabled = true;
        // An absent key leaves maxCount at Integer.MAX_VALUE.
        maxCount = jO.optInt(StringDecoder.decode("", ""), Integer.MAX_VALUE);
        storeType = 19;
        label = jO.optString(StringDecoder.decode("", ""));
        iconUrl = jO.optString(StringDecoder.decode("", ""));
        // count comes from StoreBean's constructor, which has already run.
        if (this.count == 0) {
            isEnabled = false;
        }
        extras = new HashMap<>();
        JSONObject styles = jO.optJSONObject(StringDecoder.decode("", ""));
        if (styles != null) {
            Iterator<String> keys = styles.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                Object value = styles.opt(key);
                StyleValue styleValue;
                if (value == null) {
                    styleValue = null;
                } else {
                    styleValue = new StyleValue();
                    // An object value supplies text from one of its fields. Any other value is
                    // cast to String, so a number or boolean there makes the cast throw.
                    if (value instanceof JSONObject) {
                        JSONObject valueObject = (JSONObject) value;
                        styleValue.text = valueObject.optString(StringDecoder.decode("", ""));
                        ArgumentChecks.checkNotNull("", "", valueObject, "", "");
                        valueObject.optString(StringDecoder.decode("", ""));
                    } else {
                        styleValue.text = (String) value;
                    }
                }
                this.extras.put(key, styleValue);
            }
        }
    }

    /** The address of the item's icon (its list thumbnail). */
    public String iconUrl;
}
