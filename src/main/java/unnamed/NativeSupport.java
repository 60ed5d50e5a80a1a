package unnamed;

/**
 * Loads the native JPEG library (TurboJPEG, which also holds the selfie file codec) once;
 * available tells whether it could be loaded, so callers can use the platform encoder instead.
 */
public final class NativeSupport {
    public static boolean available;

    static {
        try {
            System.loadLibrary("TurboJPEG");
            available = true;
        } catch (Throwable e) {
            available = false;
        }
    }

    private NativeSupport() {
    }
}
