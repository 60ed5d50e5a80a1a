package unnamed;

/**
 * What runs once the permission a page asked for is granted: the page's pending action (a function,
 * a runnable, or a lazy value to read), kept with the request's kind.
 */
public final class PermissionResultCallback implements Function0<kotlin.Unit> {
    public final int kind;
    public final Object action;

    public PermissionResultCallback(int kind, Object action) {
        this.kind = kind;
        this.action = action;
    }

    public PermissionResultCallback(Object action, int kind) {
        this(kind, action);
    }

    @Override
    public final kotlin.Unit invoke() {
        if (action instanceof kotlin.jvm.functions.Function0) {
            ((kotlin.jvm.functions.Function0<?>) action).invoke();
        } else if (action instanceof Runnable) {
            ((Runnable) action).run();
        } else if (action instanceof kotlin.Lazy) {
            ((kotlin.Lazy<?>) action).getValue();
        }
        return kotlin.Unit.INSTANCE;
    }
}
