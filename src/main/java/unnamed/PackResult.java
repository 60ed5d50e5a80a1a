package unnamed;

/** A key and its value for a request's parameters (the pair form some view models name). */
public final class PackResult<A, B> extends Pair2<A, B> {

    public PackResult(A first, B second) {
        super(first, second);
    }
}
