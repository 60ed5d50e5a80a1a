package unnamed;

import kotlin.Unit;

/** Missing class, written from its caller: once storage access is granted, runs the pending action (the save the page asked for). */
public final class StorageGrantCallback implements Function0<Unit> {
    public final kotlin.jvm.functions.Function0 action;
    public final int kind;

    public StorageGrantCallback(kotlin.jvm.functions.Function0 action, int kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public final Unit invoke() {
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
