package unnamed;

import kotlin.Unit;

/** A lambda on the shared result holder; kind 1, face detection's error callback, marks the photo as having no face (-1), whatever the status. */
public final class ResultSetter implements Function1 {
    public final IntRef2 holder;
    public final int kind;

    public ResultSetter(IntRef2 holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object ignored) {
        holder.m = -1;
        return Unit.INSTANCE;
    }
}
