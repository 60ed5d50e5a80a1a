/*
 * An AbstractTask that always reports itself disabled; isEnabled is final here.
 */
package unnamed;

public class UnsupportedBase extends AbstractTask {
    @Override
    public final boolean isEnabled() {
        return false;
    }
}
