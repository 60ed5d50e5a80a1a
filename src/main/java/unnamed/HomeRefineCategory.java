package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

/** One row of the refine home tab: a titled category and the templates it lists. */
public final class HomeRefineCategory extends BaseConfig {
    public final HashMap<String, StyleValue> localizedNames = new HashMap<>();
    public final ArrayList<HomeRefineTemplate> templates = new ArrayList<>();
    /** The first app version that no longer shows the row, and whether it is switched on (as the refine list loader reads them). */
    public int maxVersion = Integer.MAX_VALUE;
    public boolean enabled = true;
    public ArrayList excludedCountries = blockedCountries;

    public HomeRefineCategory() {
    }

    /** A row of the stored refine list (each field under its own name): the entry's common fields and its templates. */
    public HomeRefineCategory(JSONObject json) {
        super(json);
        maxVersion = json.optInt("maxVersion", Integer.MAX_VALUE);
        enabled = json.optBoolean("enabled", true);
        JSONArray list = json.optJSONArray("templates");
        for (int i = 0; list != null && i < list.length(); i++) {
            JSONObject template = list.optJSONObject(i);
            if (template != null) {
                templates.add(new HomeRefineTemplate(template));
            }
        }
    }

    /** The title in the device's language, else the category's own name. */
    public String getTitle(Context context) {
        StyleValue title = localizedNames.get(DensityUtil.getLocaleKey(context));
        if (title != null && !TextUtils.isEmpty(title.text)) {
            return title.text;
        }
        return name;
    }
}
