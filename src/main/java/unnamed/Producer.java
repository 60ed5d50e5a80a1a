package unnamed;

/** The stdlib's function of no arguments under the app's name Producer. */
public interface Producer<R> extends Function0<R> {
}
