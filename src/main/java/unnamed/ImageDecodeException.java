package unnamed;

/** Image data that could not be decoded into a bitmap. */
public final class ImageDecodeException extends Exception {

    public ImageDecodeException(String message, Throwable cause) {
        super(message, cause);
    }

    public ImageDecodeException(Throwable cause) {
        super(cause);
    }
}
