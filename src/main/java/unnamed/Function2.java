package unnamed;

/** The stdlib's function of two arguments. */
public interface Function2<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R> {
}
