package unnamed;

/** A suspend lambda's function of two arguments (scope, continuation) under the app's name Producer2: Kotlin's Function2. */
public interface Producer2<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R> {
}
