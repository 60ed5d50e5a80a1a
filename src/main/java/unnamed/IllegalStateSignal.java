package unnamed;

/** Thrown where a sealed state has a kind no branch handles. */
public final class IllegalStateSignal extends RuntimeException {

    public IllegalStateSignal() {
        super();
    }
}
