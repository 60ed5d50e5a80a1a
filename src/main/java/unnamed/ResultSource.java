package unnamed;

/** A source of results: the value holders and callbacks the observers wrap. */
public interface ResultSource<T> {
}
