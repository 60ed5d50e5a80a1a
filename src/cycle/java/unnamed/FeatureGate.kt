package unnamed

/** Gates of the settings' hidden rows. */
object FeatureGate {
    /** The debug rows were unlocked (quick taps on the version row). */
    @JvmStatic
    fun isOpen(): Boolean = AppState.debugUnlocked

    private val lastChecks = HashMap<String, Long>()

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
