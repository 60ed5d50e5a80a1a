package unnamed;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A daily offer countdown that broke off: the page hears -1 (no offer running) while its scope lives. */
public final class DailyLimitErrorHandler implements Function1<Object, Object> {
    private final LifecycleCoroutineScopeImpl scope;
    private final Function1 onTick;

    public DailyLimitErrorHandler(LifecycleCoroutineScopeImpl scope, Function1 onTick) {
        this.scope = scope;
        this.onTick = onTick;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object cause) {
        Logger2.log("DailyLimit", "countdown failed: " + cause);
        if (CoroutineActiveCheck.isActive(scope)) {
            onTick.invoke(-1L);
        }
        return Unit.INSTANCE;
    }
}
