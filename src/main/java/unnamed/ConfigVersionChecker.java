package unnamed;

import java.util.HashMap;

/** Records the version of a downloaded list under its key. */
public final class ConfigVersionChecker {
    public static final HashMap<String, Integer> versions = new HashMap<>();

    private ConfigVersionChecker() {
    }

    public static Object check(int version, kotlin.coroutines.Continuation<?> continuation, String key) {
        synchronized (versions) {
            versions.put(key, version);
        }
        return kotlin.Unit.INSTANCE;
    }
}
