package unnamed;

/**
 * Shows or hides a window's system bars. {@link #initialize} lets a swipe bring hidden bars back for
 * a moment; {@link #setColor} hides the bars of the given types (1 status, 2 navigation, 4 caption).
 */
public abstract class SystemBarsController {
    public abstract void initialize();

    public abstract void setColor(int types);

    /** Hides the bars of the given types, as {@link #setColor}. */
    public void applyFlag(int types) {
        setColor(types);
    }

    /** Applies the controller's bar behaviour to its window, as {@link #initialize}. */
    public void apply() {
        initialize();
    }

    /**
     * Dark status bar icons (for a light background) when {@code light}, else light icons; the
     * window controllers override it, a controller without a window leaves the icons as they are.
     */
    public void setLightStatusBars(boolean light) {
    }

    /** As {@link #initialize}, under the name the effect unlock sheet calls it by. */
    public void release() {
        initialize();
    }

    /**
     * Dark navigation bar icons (for a light background) when {@code light}, else light icons; the
     * window controllers override it.
     */
    public void setLightNavigationBars(boolean light) {
    }

    /** As {@link #setLightNavigationBars}, under the name the effect unlock sheet calls it by. */
    public void setUseCompatPadding(boolean light) {
        setLightNavigationBars(light);
    }
}
