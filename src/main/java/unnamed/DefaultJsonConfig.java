package unnamed;

import org.json.JSONObject;

public class DefaultJsonConfig extends BaseConfig {
    /** The item's place in its list (-1 when it has none) and its label. */
    public int index;
    public String label = "";

    public DefaultJsonConfig() {
        type = 1;
    }

    public DefaultJsonConfig(JSONObject jSONObject) {
        super(jSONObject);
    }
}
