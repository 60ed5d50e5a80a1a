/*
 * Records each module name once and keeps a comma-separated string of them that starts with
 * media3.common.
 */
package unnamed;

import java.util.HashSet;

/** Names of the media library modules in use. */
public final class ModuleRegistry {
    public static final HashSet<String> registeredModules = new HashSet<>();
    public static String registeredModulesString = "media3.common";

    /**
     * Registering a name already present leaves the string unchanged.
     */
    public static synchronized void register(String name) {
        if (registeredModules.add(name)) {
            registeredModulesString = registeredModulesString + ", " + name;
        }
    }
}
