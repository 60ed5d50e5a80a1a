package unnamed;

/** A `when` over a sealed type met a case it does not list. */
public final class NoWhenBranchException extends RuntimeException {

    public NoWhenBranchException() {
        super();
    }
}
