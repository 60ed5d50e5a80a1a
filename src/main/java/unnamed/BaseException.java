package unnamed;

/** The error of reading or writing a serialized value (a wrong argument given to a (de)serializer). */
public class BaseException extends IllegalArgumentException {

    public BaseException(String message) {
        super(message);
    }
}
