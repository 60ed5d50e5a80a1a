package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads the ad settings. The settings (fetched from remote config) are stored in the app's ad
 * preferences: a group (e.g. an ad config name) holds a JSON object of values, a key without group
 * a plain value. A value missing in the group, or not readable, gives the default.
 */
public final class PreferenceReader {

    static final String FILE = "ad_settings";

    private PreferenceReader() {
    }

    public static SharedPreferences getPreferences(Context context) {
        return context.getApplicationContext().getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    private static Object read(Context context, String group, String key) {
        SharedPreferences preferences = getPreferences(context);
        if (group == null) {
            return preferences.getAll().get(key);
        }
        String json = preferences.getString(group, null);
        if (json == null) {
            return null;
        }
        try {
            return new JSONObject(json).opt(key);
        } catch (JSONException e) {
            return null;
        }
    }

    public static int getConfigInt(Context context, String group, String key, int defaultValue) {
        return getInt(context, group, key, defaultValue);
    }

    public static int getInt(Context context, String group, String key, int defaultValue) {
        Object value = read(context, group, key);
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        try {
            return value == null ? defaultValue : Integer.parseInt(value.toString().trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    public static long getLong(Context context, String group, String key, long defaultValue) {
        Object value = read(context, group, key);
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        try {
            return value == null ? defaultValue : Long.parseLong(value.toString().trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    public static boolean getBoolean(Context context, String group, String key, boolean defaultValue) {
        Object value = read(context, group, key);
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        if (value != null && ("true".equalsIgnoreCase(value.toString()) || "false".equalsIgnoreCase(value.toString()))) {
            return Boolean.parseBoolean(value.toString());
        }
        return defaultValue;
    }

    public static String getString(Context context, String group, String key, String defaultValue) {
        Object value = read(context, group, key);
        return value == null ? defaultValue : value.toString();
    }

    /** The stored remote config JSON of the ads ("" when none was stored). */
    public static String getConfigJson(Context context) {
        return getPreferences(context).getString(CONFIG_JSON, "");
    }

    static final String CONFIG_JSON = "config_json";

    /** A remote-config int as the unlock screens read it ({@code group} may be null). */
    public static int getRemoteInt(android.content.Context context, String group, String key, int defaultValue) {
        return getInt(context, group, key, defaultValue);
    }

    /** {@link #getString} under the name the network setup calls it by. */
    public static String readString(Context context, String group, String key, String defaultValue) {
        return getString(context, group, key, defaultValue);
    }

    /** The text setting (getString under the consent page's name). */
    public static String read(Context context, String group, String key, String defaultValue) {
        return getString(context, group, key, defaultValue);
    }

    /** The stored remote config JSON ({@link #getConfigJson} under the ad loaders' name). */
    public static String getString(Context context) {
        return getConfigJson(context);
    }
}
