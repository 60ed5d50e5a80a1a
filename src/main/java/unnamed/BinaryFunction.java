package unnamed;

/** A two-arity function. */
public interface BinaryFunction<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R> {
  /** Evaluates this function. */
  default R invoke(P1 p1, P2 p2) {
    return apply(p1, p2);
  }

  /** The name some of the app's lambdas give the same call. */
  default R apply(P1 p1, P2 p2) {
    return invoke(p1, p2);
  }
}
