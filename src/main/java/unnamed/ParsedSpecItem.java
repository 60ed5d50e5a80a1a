/*
 * Spec item built from a JSON object on top of StoreBean's parsing. The constructor reads name,
 * path, key and an enabled flag, marks itself as type 16, and sets flagged when the inherited
 * count is 3. It turns two nested objects into attributeMap and tagMap, with each value becoming a
 * StyleValue. readAction runs last and fills the action, route, id and display fields.
 */
package unnamed;

import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONObject;

public final class ParsedSpecItem extends StoreBean {
    public String name;
    /**
     * Filled from the second nested object, after attributeMap.
     */
    public final HashMap tagMap;
    public final HashMap attributeMap;
    public final boolean flagged;
    public final String path;
    public final String key;
    public final boolean enabled;

    public ParsedSpecItem(JSONObject jO) {
        super(jO);
        StringDecoder.decode("", "");
        // name starts as "" and is overwritten two lines below by optString, which gives "" for a
        // missing key.
        name = "";
        tagMap = new HashMap<>();
        attributeMap = new HashMap<>();
        storeType = 16;
        // count comes from StoreBean's constructor, which has already run; only the value 3 sets
        // the flag.
        flagged = this.count == 3;
        String value = jO.optString(StringDecoder.decode("", ""));
        this.name = value;
        // The key name used to look up path is itself built by KeyHelper from another string in
        // the same object, so the lookup can differ from item to item.
        this.path = jO.optString(KeyHelper.build("", "", jO.optString(StringDecoder.decode("", "")),
                "", ""));
        this.key = jO.optString(StringDecoder.decode("", ""));
        // A missing key leaves the item enabled.
        this.enabled = jO.optBoolean(StringDecoder.decode("", ""), true);
        jO.optInt(StringDecoder.decode("", ""), 0);
        JSONObject attributes = jO.optJSONObject(StringDecoder.decode("", ""));
        if (attributes != null) {
            Iterator<String> keys = attributes.keys();
            while (keys.hasNext()) {
                String attributeKey = keys.next();
                Object attributeValue = attributes.opt(attributeKey);
                StyleValue styleValue;
                if (attributeValue == null) {
                    styleValue = null;
                } else {
                    styleValue = new StyleValue();
                    // As in the other maps, an object value gives text from one of its fields, and
                    // anything else must be a String for the cast to succeed.
                    if (attributeValue instanceof JSONObject) {
                        JSONObject valueObject = (JSONObject) attributeValue;
                        styleValue.text = valueObject.optString(StringDecoder.decode("", ""));
                        ArgumentChecks.checkNotNull("", "", valueObject, "", "");
                        valueObject.optString(StringDecoder.decode("", ""));
                    } else {
                        styleValue.text = (String) attributeValue;
                    }
                }
                this.attributeMap.put(attributeKey, styleValue);
            }
        }
        JSONObject tags = jO.optJSONObject(StringDecoder.decode("", ""));
        if (tags != null) {
            Iterator<String> keys = tags.keys();
            while (keys.hasNext()) {
                String tagKey = keys.next();
                Object tagValue = tags.opt(tagKey);
                StyleValue styleValue;
                if (tagValue == null) {
                    styleValue = null;
                } else {
                    styleValue = new StyleValue();
                    if (tagValue instanceof JSONObject) {
                        JSONObject valueObject = (JSONObject) tagValue;
                        styleValue.text = valueObject.optString(StringDecoder.decode("", ""));
                        ArgumentChecks.checkNotNull("", "", valueObject, "", "");
                        valueObject.optString(StringDecoder.decode("", ""));
                    } else {
                        styleValue.text = (String) tagValue;
                    }
                }
                this.tagMap.put(tagKey, styleValue);
            }
        }
        readAction(jO);
    }

    /** What tapping the item does (its action type; 4: a style, 11: a category), where it leads and with which item. */
    public int actionType;
    /**
     * Instance initializers run before the constructor body, so the values set by readAction are
     * the ones that remain, not these defaults.
     */
    public String route = "";
    public int itemId;
    public String subType;
    public String extra = "";
    /** The item's animation (a Lottie file's address) and its second line of text. */
    public String animationUrl = "";
    public String subtitle = "";

    /**
     * Reads the action fields. optString gives "" and optInt gives 0 for missing keys, except
     * subType, which stays null.
     */
    private void readAction(JSONObject jO) {
        actionType = jO.optInt(StringDecoder.decode("", ""));
        route = jO.optString(StringDecoder.decode("", ""));
        itemId = jO.optInt(StringDecoder.decode("", ""));
        subType = jO.optString(StringDecoder.decode("", ""), null);
        extra = jO.optString(StringDecoder.decode("", ""));
        animationUrl = jO.optString(StringDecoder.decode("", ""));
        subtitle = jO.optString(StringDecoder.decode("", ""));
    }
}
