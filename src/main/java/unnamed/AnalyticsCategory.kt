package unnamed

/** Analytics categories the edit panels report under. */
object AnalyticsCategory {
    @JvmField
    val ENHANCE: AnalyticsEvent = AnalyticsEvent.ENHANCE_PAGE
}
