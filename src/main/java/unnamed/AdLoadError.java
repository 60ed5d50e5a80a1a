package unnamed;

/** Why the app got no ad: a message and a code (0: no ad). */
public final class AdLoadError {
    public final String message;
    public final int code;

    public AdLoadError(String message, int code) {
        this.message = message;
        this.code = code;
    }

    @Override
    public String toString() {
        return message;
    }
}
