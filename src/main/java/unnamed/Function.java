package unnamed;

/** A function value (the stdlib's Function marker under the app's name). */
public interface Function<R> extends kotlin.Function<R> {
}
