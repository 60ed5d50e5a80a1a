package unnamed;

/** The stdlib's function of no arguments. */
public interface Function0<R> extends kotlin.jvm.functions.Function0<R> {
}
