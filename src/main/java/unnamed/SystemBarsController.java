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
}
