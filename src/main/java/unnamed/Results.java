package unnamed;

/** kotlin.Result's check under the app's name Results: a failed result's exception is thrown. */
public final class Results {
    private Results() {
    }

    public static void throwOnFailure(Object result) {
        ResultChecks.throwOnFailure(result);
    }
}
