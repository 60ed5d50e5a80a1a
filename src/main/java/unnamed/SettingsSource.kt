package unnamed

/** A source of session settings: the sampling ratio (null when unset), refreshed by sync(). */
interface SettingsSource {
    fun getRatio(): Double?

    suspend fun sync()
}
