package unnamed;

import kotlin.Unit;

/** A callback with nothing more to do (kind 4: a save that is followed by no share). */
public final class DefaultCallback implements Function0 {
    public final int kind;

    public DefaultCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
