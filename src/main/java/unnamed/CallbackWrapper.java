package unnamed;

import kotlin.Unit;

/** Runs a screen's action once the permission it waited for is granted. */
public final class CallbackWrapper implements Function0<Unit> {
    public final Function0<?> action;
    public final int kind;

    public CallbackWrapper(Function0<?> action, int kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        action.invoke();
        return Unit.INSTANCE;
    }
}
