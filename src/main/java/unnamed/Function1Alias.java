package unnamed;

/** The app's name for Function1: its method is b. */

public interface Function1Alias<P, R> extends Function1<P, R>, Function<R>, ResultSource {
    R b(P p);

    @Override
    default R invoke(P p) {
        return b(p);
    }
}
