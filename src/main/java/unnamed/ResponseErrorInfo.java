/*
 * Error record that extends BaseErrorInfo with an optional ResponseInfo. The response is added to
 * the base JSON under "Response Info", and toString pretty-prints the result.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class ResponseErrorInfo extends BaseErrorInfo {
    public final ResponseInfo response;

    public ResponseErrorInfo(int i, String str, String str2, BaseErrorInfo baseErrorInfo, ResponseInfo responseInfo) {
        super(i, str, str2, baseErrorInfo);
        this.response = responseInfo;
    }

    @Override
    public final JSONObject toJson() throws JSONException {
        JSONObject json = super.toJson();
        ResponseInfo responseInfo = this.response;
        // A missing response is written as the string "null" rather than left out, so the key is
        // present in every output.
        if (responseInfo == null) {
            json.put("Response Info", "null");
        } else {
            json.put("Response Info", responseInfo.toJson());
        }
        return json;
    }

    @Override
    public final String toString() {
        String decode = "Error forming toString output.";
        try {
            // Indents two spaces per nesting level. A JSONException returns the fixed fallback
            // message instead.
            return toJson().toString(2);
        } catch (JSONException unused) {
            return decode;
        }
    }
}
