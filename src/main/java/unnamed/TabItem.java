/*
 * Builds a tab from a JSON object. Beyond the base fields, it reads the name, type, enabled flag,
 * sort order, a cover flag, a page count with an optional array of page values, a map of style
 * values and a new flag. The count produces that many TemplateItem pages. Each page copies the
 * tab's type and enabled flag and derives its id, key, prefix and cover name from the tab's own id
 * and prefix. The pages are then sorted by sortOrder.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

public final class TabItem extends BaseStyle {

    /**
     * Stays empty unless the JSON count is positive.
     */
    public final ArrayList<TemplateItem> pages;

    public boolean coverEnabled;

    /** Whether the tab is marked new (it shows a badge until the user has opened it once). */
    public boolean isNewTemplate;

    /** The key the opening of the tab is remembered under. */
    public String tabKey = "";

    public TabItem() {
        this.pages = new ArrayList<>();
    }

    public TabItem(JSONObject jSONObject) {
        super(jSONObject);
        this.pages = new ArrayList<>();
        StringDecoder.decode("", "");
        // The opt reads never throw on a missing key. They fall back to an empty string, 0, false
        // or null.
        String optString = jSONObject.optString(StringDecoder.decode("", ""));
        Intrinsics.checkNotNullExpressionValue(optString, StringDecoder.decode("", ""));
        this.name = optString;
        this.type = jSONObject.optInt(StringDecoder.decode("", ""));
        this.enabled = jSONObject.optBoolean(StringDecoder.decode("", ""));
        this.sortOrder = jSONObject.optInt(StringDecoder.decode("", ""));
        JSONArray optJSONArray = jSONObject.optJSONArray(StringDecoder.decode("", ""));
        this.coverEnabled = jSONObject.optBoolean(StringDecoder.decode("", ""));
        int optInt = jSONObject.optInt(StringDecoder.decode("", ""));
        int i = 0;
        // A missing, zero or negative count yields no pages, even if the array has entries.
        if (optInt > 0) {
            // One page per count; the value comes from the array when present, else 0
            while (i < optInt) {
                TemplateItem item = new TemplateItem();
                int i2 = i + 1;
                item.type = this.type;
                item.value = 0;
                item.enabled = this.enabled;
                // Page numbers start at 1. With prefix "t", page 2 gets the prefix "t2" and the
                // name and coverName "tcover2".
                item.id = this.id + i2;
                String str = String.valueOf(this.id + i2);
                Intrinsics.checkNotNullParameter(str, "<set-?>");
                item.key = str;
                item.prefix = this.prefix + i2 + "";
                String str2 = this.prefix + "cover" + i2 + "";
                item.coverName = str2;
                item.name = str2;
                // Array entries beyond the count are ignored, and pages past the array's end keep
                // the value 0.
                if (optJSONArray != null && i < optJSONArray.length()) {
                    item.value = optJSONArray.optInt(i);
                }
                this.pages.add(item);
                i = i2;
            }
            // Collections.sort is stable, so pages with equal sortOrder keep their creation order.
            java.util.Collections.sort(this.pages, new IndexComparator());
            this.pages.size();
        }
        JSONObject optJSONObject = jSONObject.optJSONObject(StringDecoder.decode("", ""));
        if (optJSONObject != null) {
            Iterator<String> keys = optJSONObject.keys();
            while (keys.hasNext()) {
                String next = keys.next();
                Object opt = optJSONObject.opt(next);
                StyleValue styleValue = opt == null ? null : new StyleValue();
                if (styleValue != null) {
                    // A nested object supplies the value from one of its string fields. Any other
                    // value must be a String, because the cast throws otherwise.
                    if (opt instanceof JSONObject) {
                        JSONObject jSONObject2 = (JSONObject) opt;
                        styleValue.value = jSONObject2.optString(StringDecoder.decode("", ""));
                        StringFormatter.extract("", "", jSONObject2, "", "");
                        jSONObject2.optString(StringDecoder.decode("", ""));
                    } else {
                        styleValue.value = (String) opt;
                    }
                }
                this.styleValues.put(next, styleValue);
            }
        }
        this.isNewTemplate = jSONObject.optBoolean(StringDecoder.decode("", ""));
        // tabKey takes whatever key holds once the base constructor has run.
        this.tabKey = this.key;
    }
}
