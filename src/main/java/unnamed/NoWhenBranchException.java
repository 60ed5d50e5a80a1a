package unnamed;

/** Thrown where a {@code when} over a sealed type meets a value no branch matches. */
public final class NoWhenBranchException extends kotlin.NoWhenBranchMatchedException {

    public NoWhenBranchException() {
        super();
    }
}
