package unnamed

import androidx.datastore.preferences.core.Preferences

/**
 * The app's key-value preferences as the pages use them: read a string, store any value under a key,
 * store a typed DataStore entry. BasePreferences and its app-wide instances (AppPreferences,
 * PreferenceHolder) are stores of this kind.
 */
interface PreferenceStore {
    fun getString(key: String, default: String): String

    suspend fun putObject(key: String, value: Any)

    suspend fun <T> setData(key: Preferences.Key<T>, value: T)

    /** The value stored under the app's key, or the default (its type picks the stored type). */
    fun <T> get(key: unnamed.Preferences.Key<*>, default: T): T

    /** Stores the value under the app's key (its type picks the stored type). */
    suspend fun setData(key: unnamed.Preferences.Key<*>, value: Any)
}
