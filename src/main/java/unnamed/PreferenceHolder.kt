package unnamed

/**
 * The app's preferences of the double portrait page: the picture saved for the second face and how
 * many double swaps are left.
 */
object PreferenceHolder : BasePreferences(), PreferenceStore {
    @JvmField
    val instance: PreferenceHolder = this

    /** Where the picture kept for the double mode lies ("" when none was kept). */
    val savedPath: String
        get() = getString(Keys.savedPath().name, "")

    override fun <T> get(key: Preferences.Key<*>, default: T): T = getValue(key, default)

    override suspend fun put(key: Preferences.Key<*>, value: Any) = putValue(key, value)

    /** Whether the media permission was asked for before (a refusal then sends the pick button to the app's settings). */
    fun hasRequestedPermission(): Boolean = getBoolean(PERMISSION_REQUESTED, false)

    private const val PERMISSION_REQUESTED = "media_permission_requested"

    object Keys {
        @JvmStatic
        fun swapCount(): Preferences.Key<Int> = Preferences.Key("double_swap_count")

        @JvmStatic
        fun savedPath(): Preferences.Key<String> = Preferences.Key("double_saved_path")
    }

    /** This holder as the pages read it: a preference store. */
    @JvmField
    val store: PreferenceStore = this
    /** The media permission was asked for before, so a missing permission is a refusal (hasRequestedPermission, as the baby page names it). */
    fun isPermissionDenied(): Boolean = hasRequestedPermission()
}
