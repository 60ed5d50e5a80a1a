package unnamed;

/** The resume after a call that never returns, under the name ExceptionsKt (see CoroutineErrors). */
public final class ExceptionsKt {

    private ExceptionsKt() {
    }

    public static RuntimeException a(Object result) {
        return CoroutineErrors.fromResult(result);
    }
}
