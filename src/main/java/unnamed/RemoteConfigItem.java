/*
 * Configuration entry built either empty (type 5, index -1) or from a JSON object (type 1). It
 * carries a label and an upper limit, maxAllowed, which defaults to Integer.MAX_VALUE when not
 * given; getCount always reports 0.
 */
package unnamed;

import android.text.TextUtils;

import org.json.JSONObject;

public final class RemoteConfigItem extends DefaultJsonConfig implements CountProvider {
    public int maxAllowed = Integer.MAX_VALUE;

    public RemoteConfigItem() {
        this.type = 5;
        this.index = -1;
    }

    public RemoteConfigItem(JSONObject json) {
        super(json);
        StringDecoder.decode("", "");
        this.maxAllowed = Integer.MAX_VALUE;
        this.type = 1;
        json.optBoolean(StringDecoder.decode("", ""), false);
        json.optBoolean(StringDecoder.decode("", ""), false);
        this.maxAllowed = json.optInt(StringDecoder.decode("", ""), Integer.MAX_VALUE);
        String label = json.optString(StringDecoder.decode("", ""));
        // optString returns an empty string rather than null for a missing key, so label is
        // replaced even then.
        if (label != null) {
            this.label = label;
        }
        json.optString(StringDecoder.decode("", ""));
        TextUtils.isEmpty(AppUtils.resolveUrl(json.optString(StringDecoder.decode("", ""))));
        TextUtils.isEmpty(AppUtils.resolveUrl(json.optString(StringDecoder.decode("", ""))));
    }

    @Override
    public final int getCount() {
        return 0;
    }
}
