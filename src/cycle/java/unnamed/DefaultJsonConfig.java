package unnamed;

import org.json.JSONObject;

public class DefaultJsonConfig extends BaseConfig {
    public DefaultJsonConfig() {
        type = 1;
    }

    public DefaultJsonConfig(JSONObject jSONObject) {
        super(jSONObject);
    }
}
