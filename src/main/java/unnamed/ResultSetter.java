package unnamed;

import kotlin.Unit;

/** A callback that stores its fixed value in the shared result holder, whatever it is called with. */
public final class ResultSetter implements Function1 {
    public final Eq0 holder;
    public final int value;

    public ResultSetter(Eq0 holder, int value) {
        this.holder = holder;
        this.value = value;
    }

    @Override
    public final Object invoke(Object ignored) {
        holder.m = value;
        return Unit.INSTANCE;
    }
}
