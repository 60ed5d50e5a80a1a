package unnamed

import android.content.Context

/** Analytics calls of the avatar screens, onto the app's event logger. */
object AppEvents {
    /** Logs [label] under the analytics event of the same name as [key] (the default event when there is none). */
    fun logEvent(context: Context, key: EventKey, label: String) {
        val event = AnalyticsEvent.values().firstOrNull { it.name == key.name } ?: AnalyticsEvent.DEFAULT
        FirebaseEventLogger.logEvent(context, event, label)
    }

    /** Reports that the device runs at (at most) [level], where the screen skips its background preparation. */
    fun checkLevel(context: Context, level: PerformanceLevel) {
        FirebaseEventLogger.logEvent(context, AnalyticsEvent.DEFAULT, level.name)
    }
}
