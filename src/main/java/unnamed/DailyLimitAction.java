package unnamed;

/**
 * What the home page does when the daily offer's countdown has run out (kind 3): it shows as when no
 * offer runs (countdown hidden, the pro banners back).
 */
public final class DailyLimitAction implements Function0Alias<Object> {
    public final HomeTrendingNewFragment fragment;
    public final int kind;

    public DailyLimitAction(HomeTrendingNewFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object c() {
        switch (kind) {
            case 3:
                return new BackPressHandler(fragment, 2).invoke(Long.valueOf(-1L));
            default:
                throw new IllegalStateException("no daily limit action of kind " + kind);
        }
    }
}
