package unnamed;

import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the app's analytics events as breadcrumbs for crash reports: each event becomes
 * "$A$:" followed by a JSON object of its name and parameters; the newest {@link #MAX} are kept.
 */
public final class CrashReceiver implements EventReceiver {
    public static final int MAX = 64;
    private final ArrayDeque<String> breadcrumbs = new ArrayDeque<>();

    @Override
    public void handle(Bundle params, String name) {
        String breadcrumb;
        try {
            JSONObject parameters = new JSONObject();
            for (String key : params.keySet()) {
                parameters.put(key, params.get(key));
            }
            JSONObject event = new JSONObject();
            event.put("name", name);
            event.put("parameters", parameters);
            breadcrumb = "$A$:" + event;
        } catch (JSONException e) {
            android.util.Log.w("FirebaseCrashlytics", "Unable to serialize analytics event.", e);
            return;
        }
        synchronized (breadcrumbs) {
            if (breadcrumbs.size() == MAX) {
                breadcrumbs.removeFirst();
            }
            breadcrumbs.addLast(breadcrumb);
        }
    }

    /** The kept breadcrumbs, oldest first. */
    public List<String> breadcrumbs() {
        synchronized (breadcrumbs) {
            return new ArrayList<>(breadcrumbs);
        }
    }
}
