package unnamed;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

/**
 * A top category of a {@link CategoryGroup} (a tab of the portrait home page): its name, its
 * names per language, the keys of the style groups it holds, and its place among the tabs.
 */
public final class Category {
    public String name = "";
    public final HashMap<String, StyleValue> localizedNames = new HashMap<>();
    public final ArrayList<String> groupIds = new ArrayList<>();
    /** The style groups of this category that the app shows, in order. */
    public ArrayList items = new ArrayList();
    public Integer sortOrder = 0;

    public Category() {
    }

    public Category(JSONObject json) {
        name = json.optString("name", "");
        sortOrder = json.optInt("order", 0);
        JSONObject names = json.optJSONObject("names");
        if (names != null) {
            Iterator<String> languages = names.keys();
            while (languages.hasNext()) {
                String language = languages.next();
                StyleValue text = new StyleValue();
                text.text = names.optString(language, "");
                localizedNames.put(language, text);
            }
        }
        JSONArray ids = json.optJSONArray("groups");
        if (ids != null) {
            for (int i = 0; i < ids.length(); i++) {
                String id = ids.optString(i, null);
                if (id != null) {
                    groupIds.add(id);
                }
            }
        }
    }
}
