package unnamed;

/** The end of a coroutine step that cannot complete: rethrows a failed result, else the "nothing" error. */
public final class ResultRethrower {

    private ResultRethrower() {
    }

    public static RuntimeException a(Object result) {
        return FailureUtils.asThrowable(result);
    }
}
