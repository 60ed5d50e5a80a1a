package unnamed;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * The common part of a store entry (template, style group, filter, effect): its key and name,
 * the first app version that shows it, the countries it is shown in or hidden from, whether it
 * needs pro, and its place. Several names of the same flags stand side by side as the entries'
 * readers use them.
 */
public class BaseConfig {
    public String key = "";
    public String name = "";
    public String category = "";
    public String templateId = "";
    public String defaultTitle = "";
    public int type;
    public int id;
    public int order;
    public int status;
    public int minVersion;
    public int position;
    public int sortOrder;
    public int openActivityFrom;
    public boolean requiresPro;
    public boolean vipOnly;
    public boolean proOnly;
    public ArrayList allowedCountries = new ArrayList();
    public ArrayList blockedCountries = new ArrayList();
    /** How a locked entry opens (3: pro only). */
    public int unlockType;
    /** The package the entry stands for. */
    public String packageName;

    public BaseConfig() {
    }

    public BaseConfig(JSONObject json) {
        if (json == null) {
            return;
        }
        key = json.optString("key", "");
        name = json.optString("name", "");
        category = json.optString("category", "");
        templateId = json.optString("templateId", "");
        type = json.optInt("type");
        id = json.optInt("id");
        order = json.optInt("order");
        defaultTitle = json.optString("title", "");
        status = json.optInt("status");
        minVersion = json.optInt("minVersion");
        position = json.optInt("position");
        sortOrder = json.optInt("sortOrder", position);
        openActivityFrom = json.optInt("openActivityFrom");
        boolean pro = json.optBoolean("pro");
        requiresPro = pro;
        vipOnly = pro;
        proOnly = pro;
        allowedCountries = strings(json.optJSONArray("countries"));
        blockedCountries = strings(json.optJSONArray("excludedCountries"));
    }

    static ArrayList strings(JSONArray array) {
        ArrayList list = new ArrayList();
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                String value = array.optString(i, null);
                if (value != null) {
                    list.add(value);
                }
            }
        }
        return list;
    }
}
