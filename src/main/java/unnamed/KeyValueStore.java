/*
 * Every putString and getString call checks AppContext2.context. When it is set, the call goes to
 * the private SharedPreferences file called name; otherwise it uses the in-memory map under that
 * map's own lock. Values kept in memory are never copied into preferences once the context
 * appears.
 */
package unnamed;

import java.util.HashMap;

/** A small key/value store kept in the app's preferences (in memory until the app context is set). */
public final class KeyValueStore {
    public final String name;
    private final HashMap<String, String> memory = new HashMap<>();

    public KeyValueStore(String name) {
        this.name = name;
    }

    /**
     * The continuation argument is not used; the write finishes before the method returns.
     */
    public Object putString(String key, String value, Object continuation) {
        android.content.Context context = AppContext2.context;
        if (context != null) {
            // apply updates the preferences in memory at once and writes them to disk in the
            // background.
            context.getSharedPreferences(name, android.content.Context.MODE_PRIVATE).edit().putString(key, value).apply();
        } else {
            synchronized (memory) {
                memory.put(key, value);
            }
        }
        return WL0.a;
    }

    public String getString(String key, String fallback) {
        android.content.Context context = AppContext2.context;
        if (context != null) {
            return context.getSharedPreferences(name, android.content.Context.MODE_PRIVATE).getString(key, fallback);
        }
        synchronized (memory) {
            String value = memory.get(key);
            // Both a missing key and a stored null give back the fallback.
            return value != null ? value : fallback;
        }
    }
}
