package unnamed;

/** The app's name for ResultKt. */
public final class KotlinResults {

    private KotlinResults() {
    }

    /** Throws the failure a result holds; a success passes. */
    public static void b(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** A failed result holding the exception. */
    public static Object a(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }
}
