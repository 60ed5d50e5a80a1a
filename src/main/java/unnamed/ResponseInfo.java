package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/** What an ad server answered: the response id and the adapter that served it. */
public final class ResponseInfo {
    public final String responseId;
    public final String adapterClassName;

    public ResponseInfo(String responseId, String adapterClassName) {
        this.responseId = responseId;
        this.adapterClassName = adapterClassName;
    }

    /** The response id. */
    public String a() {
        return responseId;
    }

    public JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("Response ID", responseId == null ? "null" : responseId);
        json.put("Mediation Adapter Class Name", adapterClassName == null ? "null" : adapterClassName);
        return json;
    }

    /** The response id (the served SDK's name for {@link #a()}). */
    public String getResponseId() {
        return responseId;
    }
}
