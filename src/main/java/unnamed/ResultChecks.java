package unnamed;

/** ResultKt under the app's name ResultChecks. */
public final class ResultChecks {

    private ResultChecks() {
    }

    /** Throws the failure a result holds; a success passes. */
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
