package unnamed

/** Gates of the settings' hidden rows. */
object FeatureGate {
    /** The debug rows were unlocked (quick taps on the version row). */
    @JvmStatic
    fun isOpen(): Boolean = AppState.debugUnlocked

    /** Whether the store app is there to take a rating (else the app's own rating page shows). */
    @JvmStatic
    fun isEnabled(activity: android.app.Activity): Boolean =
        storeIntent(activity).resolveActivity(activity.packageManager) != null

    /** Opens the app's page in the store. */
    @JvmStatic
    fun launch(activity: android.app.Activity) {
        try {
            activity.startActivity(storeIntent(activity))
        } catch (e: android.content.ActivityNotFoundException) {
            e.printStackTrace()
        }
    }

    private fun storeIntent(activity: android.app.Activity) =
        android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse("market://details?id=" + activity.packageName))
    @JvmField
    val lastChecks = HashMap<String, Long>()

    /** A throttle: true when at least [intervalMillis] passed since the last true answer under [key] (that time is then noted). */
    @JvmStatic
    @Synchronized
    fun checkInterval(intervalMillis: Int, key: String): Boolean {
        val now = android.os.SystemClock.elapsedRealtime()
        val last = lastChecks[key]
        if (last != null && now - last < intervalMillis) {
            return false
        }
        lastChecks[key] = now
        return true
    }
}
