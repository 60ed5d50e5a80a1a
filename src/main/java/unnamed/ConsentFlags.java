package unnamed;

/** Whether the start screen asks for ad consent; off until the app's settings turn it on. */
public final class ConsentFlags {
    public static volatile boolean enabled;

    private ConsentFlags() {
    }
}
