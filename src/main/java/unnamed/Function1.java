package unnamed;

/** The stdlib's function of one argument. */
public interface Function1<P1, R> extends kotlin.jvm.functions.Function1<P1, R>, Function<R>, ResultSource {
}
