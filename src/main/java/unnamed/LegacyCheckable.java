/*
 * Extends ViewProvider with a query for a checked state.
 */
package unnamed;

@Deprecated
public interface LegacyCheckable extends ViewProvider {
    boolean isChecked();
}
