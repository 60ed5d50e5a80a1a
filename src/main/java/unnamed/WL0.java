package unnamed;

/** Unit under the app's name WL0: the stdlib's own Unit. */
public final class WL0 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private WL0() {
    }
}
