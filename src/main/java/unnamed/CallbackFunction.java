package unnamed;

/** A callback the observers wrap: it is told each new value. */
public interface CallbackFunction extends ResultSource {
    Object invoke(Object value);
}
