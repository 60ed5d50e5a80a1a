package unnamed;

/**
 * Watermark switches of the template editor: whether every template is stamped (not only those
 * that ask for it; on, as the other editors stamp free users' results, see AppState), and whether
 * the user has had the stamp taken off. The pro check is made by the caller.
 */
public final class AppFlags {
    public static volatile boolean watermarkEnabled = true;
    public static volatile boolean watermarkRemoved;

    private AppFlags() {
    }
}
