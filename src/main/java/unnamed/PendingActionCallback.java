package unnamed;

import kotlin.Unit;

/** Missing class, written from its caller: once storage access is granted, runs the page's pending action. */
public final class PendingActionCallback implements Function0<Unit> {
    public final PendingAction action;
    public final int kind;

    public PendingActionCallback(PendingAction action, int kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public final Unit invoke() {
        this.action.execute();
        return Unit.INSTANCE;
    }
}
