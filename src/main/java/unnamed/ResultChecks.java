package unnamed;

/** Result checks of the Kotlin runtime under the name the app's coroutines call (kotlin.ResultKt). */
public final class ResultChecks {

    private ResultChecks() {
    }

    /** Throws the failure a coroutine's resumed result holds; a success passes. */
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
