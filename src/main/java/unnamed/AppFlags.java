package unnamed;

/**
 * Watermark switches of the template editor: whether every template is stamped (not only those
 * that ask for it), and whether the user has had the stamp taken off. Both start off; the pro
 * check is made by the caller.
 */
public final class AppFlags {
    public static volatile boolean watermarkEnabled;
    public static volatile boolean watermarkRemoved;

    private AppFlags() {
    }
}
