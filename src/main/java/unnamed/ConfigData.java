/*
 * Holds a configuration map that cannot be changed from outside.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** A read-only configuration map, made by its builder. */
public final class ConfigData {
    public final Map map;

    public ConfigData(Map map) {
        // Copies the given map before wrapping it, so later changes to the caller's map do not
        // show through.
        this.map = Collections.unmodifiableMap(new HashMap(map));
    }

    public static final class Builder {
        public static final Map DEFAULT_MAP = new HashMap();
        public Map map;
    }
}
