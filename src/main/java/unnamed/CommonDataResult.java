package unnamed;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * The answer of the AI server to a processing request: a status, an error or message, and the data of
 * the task (its id, the result url or urls, a count). Read from the JSON the server sends; the keys are
 * the field names.
 */
public final class CommonDataResult {
    public static final Factory Companion = new Factory();

    public DataBean data;
    public String status;
    public String error;
    public String message;
    public String next;
    public String response;

    public CommonDataResult() {
    }

    @Override
    public String toString() {
        return "CommonDataResult{data=" + data + ", status='" + status + "', error='" + error + "', message='"
                + message + "', next='" + next + "', response='" + response + "'}";
    }

    /** The task data of an answer. */
    public static class Data {
        public String taskId;
        public String url;
        public ArrayList<String> urls;
        public String count;

        @Override
        public String toString() {
            return "Data{taskId='" + taskId + "', url='" + url + "', urls=" + urls + ", count='" + count + "'}";
        }
    }

    /** The task data under the name most callers give it. */
    public static final class DataBean extends Data {
    }

    public static final class Factory {
        /** Reads an answer; {@code timestamp} is when the request was sent (kept for the caller's logs). */
        public static CommonDataResult fromJson(JSONObject json, long timestamp) {
            CommonDataResult result = new CommonDataResult();
            result.status = optString(json, "status");
            result.error = optString(json, "error");
            result.message = optString(json, "message");
            result.next = optString(json, "next");
            result.response = optString(json, "response");
            JSONObject data = json.optJSONObject("data");
            if (data != null) {
                DataBean bean = new DataBean();
                bean.taskId = optString(data, "taskId");
                bean.url = optString(data, "url");
                bean.count = optString(data, "count");
                JSONArray urls = data.optJSONArray("urls");
                if (urls != null) {
                    bean.urls = new ArrayList<>();
                    for (int i = 0; i < urls.length(); i++) {
                        bean.urls.add(urls.optString(i));
                    }
                } else if (bean.url != null) {
                    bean.urls = new ArrayList<>();
                    bean.urls.add(bean.url);
                }
                result.data = bean;
            }
            return result;
        }

        private static String optString(JSONObject json, String key) {
            return json.has(key) && !json.isNull(key) ? json.optString(key) : null;
        }
    }
}
