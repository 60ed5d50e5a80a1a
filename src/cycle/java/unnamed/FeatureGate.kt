package unnamed

/** Gates of the settings' hidden rows. */
object FeatureGate {
    /** The debug rows were unlocked (quick taps on the version row). */
    @JvmStatic
    fun isOpen(): Boolean = AppState.debugUnlocked
}
