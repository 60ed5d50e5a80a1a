package unnamed;

/** A request parameter: its name and value. */
public final class KeyValuePair<A, B> {

    public final A first;

    public final B second;

    public KeyValuePair(A first, B second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public String toString() {
        return "(" + first + ", " + second + ")";
    }
}
