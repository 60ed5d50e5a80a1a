package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.doublePreferencesKey
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking

open class BasePreferences {
    // The getters block the calling thread until the first stored snapshot is read.
    fun getBoolean(key: String, defaultValue: Boolean): Boolean {
        return runBlocking(BlockingIoDispatchers.m) {
            dataStore.data.map {
                it[booleanPreferencesKey(key)] ?: defaultValue
            }.first()
        }
    }

    fun <T> getData(key: Preferences.Key<T>, defaultValue: T): T {
        return runBlocking(BlockingIoDispatchers.m) {
            dataStore.data.map {
                it[key] ?: defaultValue
            }.first()
        }
    }

    fun getInt(defaultValue: Int, key: String): Int {
        return runBlocking(BlockingIoDispatchers.m) {
            dataStore.data.map {
                it[intPreferencesKey(key)] ?: defaultValue
            }.first()
        }
    }

    fun getLong(defaultValue: Long, key: String): Long {
        return runBlocking(BlockingIoDispatchers.m) {
            dataStore.data.map {
                it[longPreferencesKey(key)] ?: defaultValue
            }.first()
        }
    }

    fun getString(key: String, default: String): String {
        return runBlocking(BlockingIoDispatchers.m) {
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

    /** The value stored under the key (by the app's key type), or the default; the default's type picks the stored type. */
    @Suppress("UNCHECKED_CAST")
    fun <T> getValue(key: unnamed.Preferences.Key<*>, defaultValue: T): T {
        return runBlocking(BlockingIoDispatchers.m) {
            dataStore.data.map {
                (it[typedKey(key.name, defaultValue)] as T?) ?: defaultValue
            }.first()
        }
    }

    /** Stores the value under the key (by the app's key type); values of other types are kept as text. */
    suspend fun putValue(key: unnamed.Preferences.Key<*>, value: Any) {
        dataStore.edit {
            val typed = typedKey(key.name, value)
            it[typed] = if (isStoredType(value)) value else value.toString()
        }
    }

    private fun isStoredType(value: Any?): Boolean =
        value is Boolean || value is Int || value is Long || value is Float || value is Double || value is String

    @Suppress("UNCHECKED_CAST")
    private fun typedKey(name: String, value: Any?): Preferences.Key<Any> = when (value) {
        is Boolean -> booleanPreferencesKey(name)
        is Int -> intPreferencesKey(name)
        is Long -> longPreferencesKey(name)
        is Float -> floatPreferencesKey(name)
        is Double -> doublePreferencesKey(name)
        else -> stringPreferencesKey(name)
    } as Preferences.Key<Any>

    /** [putInt] with the key first, as the enhance panels call it. */
    suspend fun putInt(key: String, value: Int) = putInt(value, key)

    /** [putInt] as the Java coroutine bodies call it: the continuation before the key. */
    fun putInt(value: Int, continuation: kotlin.coroutines.Continuation<Unit>, key: String): Any? =
        (suspend { putInt(value, key) }).startCoroutineUninterceptedOrReturn(continuation)

    /** Stores the value under the app's key (putValue, as the edit pages' collectors name it). */
    suspend fun setData(key: unnamed.Preferences.Key<*>, value: Any) = putValue(key, value)

    /** [putValue] under the name the portrait page's coroutine calls it by. */
    open suspend fun put(key: unnamed.Preferences.Key<*>, value: Any) = putValue(key, value)
}
