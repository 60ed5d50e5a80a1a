package unnamed;

/** Unit under the app's name UnitValue: the stdlib's own Unit. */
public final class UnitValue {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private UnitValue() {
    }
}
