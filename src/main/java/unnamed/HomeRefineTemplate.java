package unnamed;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * One template of the refine home tab: its name and names per language, its preview image, its
 * unlock type (3: a pro template) and the category/sub type that decide its checked flag.
 */
public final class HomeRefineTemplate extends BaseConfig {
    public final HashMap<String, StyleValue> localizedNames = new HashMap<>();
    public String imageUrl = "";
    public String subType = "";

    public HomeRefineTemplate() {
    }

    /** A template of a stored refine row (each field under its own name). */
    public HomeRefineTemplate(JSONObject json) {
        super(json);
        imageUrl = json.optString("imageUrl", "");
        subType = json.optString("subType", "");
    }
}
