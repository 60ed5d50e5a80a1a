package unnamed;

/** The stdlib's function of two arguments (invoke, or apply: see BinaryFunction). */
public interface Function2<P1, P2, R> extends BinaryFunction<P1, P2, R> {
}
