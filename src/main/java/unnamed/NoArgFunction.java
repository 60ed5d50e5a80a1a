package unnamed;

/** The stdlib's function of no arguments under the app's name NoArgFunction. */
public interface NoArgFunction<R> extends Function0<R> {
}
