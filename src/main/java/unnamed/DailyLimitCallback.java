package unnamed;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The daily offer countdown's tick as checkDailyLimit hands it on: the seconds left go to the page's
 * {@code onTick} while the page's scope still lives. A tick outside 0..start (the seconds left when the
 * countdown began) is no tick of this countdown and is dropped.
 */
public final class DailyLimitCallback implements Function1<Object, Object>, Function0Alias<Object> {
    private final LifecycleCoroutineScopeImpl scope;
    private final Function1 onTick;
    private final long start;

    public DailyLimitCallback(LifecycleCoroutineScopeImpl scope, Function1 onTick, long start) {
        this.scope = scope;
        this.onTick = onTick;
        this.start = start;
        this.page = null;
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

    /** The home page whose daily offer countdown ends here (the countdown's end block). */
    private final HomeTrendingNewFragment page;

    public DailyLimitCallback(HomeTrendingNewFragment page, int kind) {
        this.scope = null;
        this.onTick = null;
        this.start = 0L;
        this.page = page;
    }

    /** The countdown ran out: the page's countdown goes and the banner space with it. */
    @Override
    public Object c() {
        if (page != null && page.binding != null) {
            ViewUtils.setVisible(page.binding.countdownContainer, false);
            page.updateBannerVisibility(false);
        }
        return Unit.INSTANCE;
    }
}
