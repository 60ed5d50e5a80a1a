package unnamed;

import kotlin.Unit;

/** The cartoon panel follows the event model's progress of the running style (0..100). */
public final class StatusEventCallback implements Function1<Object, Object> {
    public final AiCartoonFragment fragment;
    public final int kind;

    public StatusEventCallback(AiCartoonFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (value instanceof Integer && fragment.K()) {
            fragment.onProgressChanged((Integer) value);
        }
        return Unit.INSTANCE;
    }
}
