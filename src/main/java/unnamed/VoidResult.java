package unnamed;

/** Unit under the app's name VoidResult: the stdlib's own Unit. */
public final class VoidResult {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private VoidResult() {
    }
}
