package unnamed;

import java.util.HashMap;
import org.json.JSONObject;

/**
 * A style group of the server config (a template group, a style pack, a tab): the config item's fields
 * plus what its styles share (their file prefix and id base, count, type codes, texts and style values).
 * The subclasses read their own keys; this reads the config item's.
 */
public class BaseStyle extends BaseConfig {
    public boolean enabled;
    public boolean premium;
    public boolean showInTab;
    public int sortKey;
    public int subType;
    public int startVersion;
    public int orderInTab;
    public int typeCode;
    public int count;
    public int baseId;
    public String prefix = "";
    public String tag = "";
    public String title = "";
    /** Per-key style values and texts of the group. */
    public final HashMap<String, StyleValue> styleValues = new HashMap<>();
    public final HashMap<String, StyleValue> textMap = new HashMap<>();

    public BaseStyle() {
    }

    public BaseStyle(JSONObject json) {
        super(json);
        this.title = this.defaultTitle;
    }

    public String getTitle() {
        return title;
    }

    /** The title in the app's language: the group's text for that language key, else its own title. */
    public String getTitle(android.content.Context context) {
        String language = context.getResources().getConfiguration().getLocales().get(0).getLanguage();
        StyleValue text = textMap.get(language);
        if (text != null && text.text != null && !text.text.isEmpty()) {
            return text.text;
        }
        return getTitle();
    }
}
