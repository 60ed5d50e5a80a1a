package unnamed;

/** Base of the app's runtime errors. */
public class AppError extends RuntimeException {
    public AppError(String message) {
        super(message);
    }
}
