package unnamed;

/** Missing class, written from its callers: the analytics events as the beauty feature names them. */
public final class TrackEvent {
    public static final AnalyticsEvent AI_BEAUTY = AnalyticsEvent.AI_BEAUTY;

    private TrackEvent() {
    }
}
