package unnamed;

/** A mutable int captured by lambdas (the stdlib's Ref.IntRef under the app's name): its value is m. */
public final class IntRef2 implements java.io.Serializable {
    public int m;

    @Override
    public String toString() {
        return String.valueOf(m);
    }
}
