package unnamed;

import kotlin.Unit;

/** The cartoon panel follows the event model's pro-state updates (styles and editor are redrawn). */
public final class UpdateEventCallback implements Function1<Object, Object> {
    public final AiCartoonFragment fragment;
    public final int kind;

    public UpdateEventCallback(AiCartoonFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (value instanceof Boolean && fragment.K()) {
            fragment.onProStateChanged((Boolean) value);
        }
        return Unit.INSTANCE;
    }
}
