/*
 * Carries one value: whether the window is now in multi-window mode.
 */
package unnamed;

public final class MultiWindowModeChange {
    public final boolean isInMultiWindowMode;

    public MultiWindowModeChange(boolean isInMultiWindowMode) {
        this.isInMultiWindowMode = isInMultiWindowMode;
    }
}
