package unnamed;

/** The resume after a call that never returns, under the name CoroutineResults (see CoroutineErrors). */
public final class CoroutineResults {

    private CoroutineResults() {
    }

    public static RuntimeException toThrowable(Object result) {
        return CoroutineErrors.fromResult(result);
    }

    public static RuntimeException nothingException(Object result) {
        return CoroutineErrors.fromResult(result);
    }

    public static RuntimeException unexpectedResume(Object result) {
        return CoroutineErrors.fromResult(result);
    }
}
