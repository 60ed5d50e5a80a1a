package unnamed;

/** The two-argument function under the app's name LambdaFunction2 (see BinaryFunction). */
public interface LambdaFunction2<P1, P2, R> extends BinaryFunction<P1, P2, R> {
}
