package unnamed;

/** ResultKt under the app's name ResultUtils. */
public final class ResultUtils {

    private ResultUtils() {
    }

    /** Throws the failure a result holds; a success passes. */
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
