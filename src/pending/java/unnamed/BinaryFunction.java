package unnamed;

/** A two-arity function. */
public interface BinaryFunction<P1, P2, R> extends FunctionBase<R> {
  /** Evaluates this function. */
  R invoke(P1 p1, P2 p2);
}
