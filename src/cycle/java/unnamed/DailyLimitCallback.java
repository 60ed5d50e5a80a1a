package unnamed;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The daily offer countdown's tick as checkDailyLimit hands it on: the seconds left go to the page's
 * {@code onTick} while the page's scope still lives. A tick outside 0..start (the seconds left when the
 * countdown began) is no tick of this countdown and is dropped.
 */
public final class DailyLimitCallback implements Function1<Object, Object> {
    private final LifecycleCoroutineScopeImpl scope;
    private final Function1 onTick;
    private final long start;

    public DailyLimitCallback(LifecycleCoroutineScopeImpl scope, Function1 onTick, long start) {
        this.scope = scope;
        this.onTick = onTick;
        this.start = start;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object secondsLeft) {
        long left = ((Number) secondsLeft).longValue();
        if (left >= 0 && left <= start && CoroutineActiveCheck.isActive(scope)) {
            onTick.invoke(left);
        }
        return Unit.INSTANCE;
    }
}
