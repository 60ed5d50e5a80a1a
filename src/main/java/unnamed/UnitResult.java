package unnamed;

/** Unit under the app's name UnitResult: the stdlib's own Unit. */
public final class UnitResult {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private UnitResult() {
    }
}
