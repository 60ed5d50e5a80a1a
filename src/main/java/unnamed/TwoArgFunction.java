package unnamed;

/** The two-argument function under the app's name TwoArgFunction (see BinaryFunction). */
public interface TwoArgFunction<P1, P2, R> extends BinaryFunction<P1, P2, R> {
}
