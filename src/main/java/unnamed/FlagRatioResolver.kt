/*
 * Picks a ratio from two settings sources, local first, accepting only values from 0.0 to 1.0.
 */
package unnamed

class FlagRatioResolver(
    val localOverrideSettings: SettingsSource,
    val remoteSettings: SettingsSource
) {
    /**
     * Null or out-of-range values fall through: local 1.5 with remote 0.3 gives 0.3, and both
     * missing gives 1.0.
     */
    fun resolveRatio(): Double {
        val local = localOverrideSettings.getRatio()
        if (local != null && local in 0.0..1.0) return local

        val remote = remoteSettings.getRatio()
        if (remote != null && remote in 0.0..1.0) return remote

        return 1.0
    }

    suspend fun syncSettings() {
        localOverrideSettings.sync()
        remoteSettings.sync()
    }
}
