package unnamed;

/** Work that gives a value when invoked. */
public interface Invokable {
    Object invoke();
}
