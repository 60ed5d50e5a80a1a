package unnamed;

/** Missing type, written from its callers: the short name of Function1; its method is b. */
public interface xP<P, R> extends Function1<P, R> {
    R b(P value);

    @Override
    default R invoke(P value) {
        return b(value);
    }
}
