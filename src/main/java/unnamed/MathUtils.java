package unnamed;

/** Debug output of the ad code. */
public final class MathUtils {
    private MathUtils() {
    }

    public static void debugLog(String message) {
        Logger2.b("Ad", message);
    }
}
