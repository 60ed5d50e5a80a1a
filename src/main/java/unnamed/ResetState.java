/*
 * Holds a static resetRequested flag and one shared callback whose reset nulls three fields of the
 * ResetRegistry instance plus its static shared field.
 */
package unnamed;

public final class ResetState {
    public static boolean resetRequested;

    public static final ResetCallback resetCallback = new ResetCallback();

    public static final class ResetCallback {
        public final void reset() {
            ResetRegistry registry = ResetRegistry.getInstance();
            registry.primary = null;
            registry.secondary = null;
            registry.tertiary = null;
            ResetRegistry.shared = null;
        }
    }
}
