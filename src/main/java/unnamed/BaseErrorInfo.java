/*
 * Stores an error's code, message, domain and causing error, and serializes the chain to nested
 * JSON.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/** An error: code, message, domain and the error that caused it. */
public class BaseErrorInfo {
    public final int code;
    public final String message;
    public final String domain;
    public final BaseErrorInfo cause;

    public BaseErrorInfo(int code, String message, String domain, BaseErrorInfo cause) {
        this.code = code;
        this.message = message;
        this.domain = domain;
        this.cause = cause;
    }

    public JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("Code", code);
        json.put("Message", message);
        json.put("Domain", domain);
        // With no cause the key holds the string "null", not a JSON null; otherwise each cause
        // recurses into its own nested object.
        json.put("Cause", cause == null ? "null" : cause.toJson());
        return json;
    }
}
