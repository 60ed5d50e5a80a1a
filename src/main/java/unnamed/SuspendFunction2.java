package unnamed;

/** The app's name for the two-argument (suspend) function: its method is o. */
public interface SuspendFunction2<P1, P2, R> extends Function2<P1, P2, R> {
    R o(P1 p1, P2 p2);

    @Override
    @SuppressWarnings("unchecked")
    default R invoke(P1 p1, P2 p2) {
        return o((P1) ScopeBridge.wrap(p1), (P2) ContinuationAlias.of(p2));
    }
}
