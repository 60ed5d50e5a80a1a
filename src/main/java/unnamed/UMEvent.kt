package unnamed

/** The analytics events under the other name the unlock sheet gives them. */
typealias UMEvent = AnalyticsEvent
