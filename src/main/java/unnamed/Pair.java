package unnamed;

/** Two values under the name Pair (see Pair2). */
public final class Pair<A, B> extends Pair2<A, B> {

    public Pair(A first, B second) {
        super(first, second);
    }
}
