package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking

open class BasePreferences {
    // The getters block the calling thread until the first stored snapshot is read.
    fun getBoolean(key: String, defaultValue: Boolean): Boolean {
        return runBlocking(rG.m) {
            dataStore.data.map {
                it[booleanPreferencesKey(key)] ?: defaultValue
            }.first()
        }
    }

    fun <T> getData(key: Preferences.Key<T>, defaultValue: T): T {
        return runBlocking(rG.m) {
            dataStore.data.map {
                it[key] ?: defaultValue
            }.first()
        }
    }

    fun getInt(defaultValue: Int, key: String): Int {
        return runBlocking(rG.m) {
            dataStore.data.map {
                it[intPreferencesKey(key)] ?: defaultValue
            }.first()
        }
    }

    fun getLong(defaultValue: Long, key: String): Long {
        return runBlocking(rG.m) {
            dataStore.data.map {
                it[longPreferencesKey(key)] ?: defaultValue
            }.first()
        }
    }

    fun getString(key: String, default: String): String {
        return runBlocking(rG.m) {
            dataStore.data.map {
                it[stringPreferencesKey(key)] ?: default
            }.first()
        }
    }

    suspend fun putBoolean(key: String, value: Boolean) {
        dataStore.edit {
            it[booleanPreferencesKey(key)] = value
        }
    }

    suspend fun putInt(value: Int, key: String) {
        dataStore.edit {
            it[intPreferencesKey(key)] = value
        }
    }

    suspend fun putLong(key: String, value: Long) {
        dataStore.edit {
            it[longPreferencesKey(key)] = value
        }
    }

    suspend fun putString(key: String, value: String) {
        dataStore.edit {
            it[stringPreferencesKey(key)] = value
        }
    }

    suspend fun putObject(key: String, value: Any) {
        dataStore.edit {
            it[stringPreferencesKey(key)] = value.toString()
        }
    }

    suspend fun <T> setData(key: Preferences.Key<T>, value: T) {
        dataStore.edit {
            it[key] = value
        }
    }

    // Must be assigned before any read or write.
    lateinit var dataStore: DataStore<Preferences>

    /** The hidden-string helper the preference holders read their keys through (returns its input). */
    @JvmField
    val decoder: HiddenStrings = HiddenStrings

    object HiddenStrings {
        fun decode(value: String, key: String): String = StringDecoder.decode(value, key)
    }
}
