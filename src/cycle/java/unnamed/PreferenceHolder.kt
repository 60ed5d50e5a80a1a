package unnamed

/**
 * The app's preferences of the double portrait page: the picture saved for the second face and how
 * many double swaps are left.
 */
object PreferenceHolder : BasePreferences() {
    @JvmField
    val instance: PreferenceHolder = this

    /** Where the picture kept for the double mode lies ("" when none was kept). */
    val savedPath: String
        get() = getString(Keys.savedPath().name, "")

    fun get(key: Preferences.Key<*>, defaultValue: Any): Any = getValue(key, defaultValue)

    suspend fun put(key: Preferences.Key<*>, value: Any) = putValue(key, value)

    object Keys {
        @JvmStatic
        fun swapCount(): Preferences.Key<Int> = Preferences.Key("double_swap_count")

        @JvmStatic
        fun savedPath(): Preferences.Key<String> = Preferences.Key("double_saved_path")
    }
}
