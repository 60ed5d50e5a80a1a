package unnamed

import android.text.TextUtils
import java.util.TreeSet
import kotlinx.coroutines.flow.first

import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey

class DataStoreHolder : BasePreferences() {

    suspend fun recordProfileUsage(profileId: String?) {
        if (TextUtils.isEmpty(profileId)) return
        val profilesString = getString(StringDecoder.decode("", ""), "")
        val profiles = TextFunctions.N(profilesString, "@")
        val arrayList = TreeSet<String>()
        CollectionUtils2.addAllTo(profiles, arrayList)
        putString(
            "UsedProfiles",
            if (arrayList.add(profileId!!)) PathUtils.concat(profilesString, "@", profileId) else profilesString
        )
    }

    fun isUsageRecorded(): Boolean = getBoolean(StringDecoder.decode("", ""), false)

    suspend fun saveExifUsage() {
        val one = TypedValueProvider.TYPE_ONE
        putObject("UsedAiCartoons", one)
        putObject("UsedProfiles", one)
        putObject("UsedFullCartoons", one)
        putObject("UsedAdjustParams", one)
        putObject("UsedTrending", one)
        putObject("UsedTryNew", one)
        putObject("UsedChangeBgs", one)
        putObject("UsedChangeNeon", one)
        putObject("FNumber", one)
        putObject("DateTime", one)
        putObject("ExposureTime", one)
        putObject("ExposureBiasValue", one)
        putObject("Flash", one)
        putObject("WhiteBalance", one)
        putObject("FocalLength", one)
        putObject("FocalLengthIn35mmFilm", one)
        putObject("GPSLatitude", one)
        putObject("GPSLatitudeRef", one)
        putObject("GPSLongitude", one)
        putObject("GPSLongitudeRef", one)
        putObject("GPSAltitude", one)
        putObject("GPSAltitudeRef", one)
        putObject("PhotographicSensitivity", one)
        putObject("Make", one)
        putObject("Model", one)
    }

    fun getUsageKey(): String = getString(StringDecoder.decode("", ""), "")

    /** Whether the media permission was asked for before: then the gallery shows its settings prompt. */
    fun shouldShowPrompt(): Boolean = PreferenceHolder.hasRequestedPermission()

    /** The same question as [shouldShowPrompt], as the expression page asks it before it sends the user to the settings. */
    fun isEnabled(): Boolean = PreferenceHolder.hasRequestedPermission()

    suspend fun saveUsageEntry(value: String?) {
        putBoolean(value!!, false)
    }

    suspend fun saveGalleryListPosition(position: String?) {
        putString("GalleryListLastPosition", position!!)
    }

    companion object {
        init {
            StringDecoder.decode("", "")
            StringDecoder.decode("", "")
            StringDecoder.decode("", "")
            StringDecoder.decode("", "")
            StringDecoder.decode("", "")
        }

        @JvmField
        val instance = DataStoreHolder()
        @JvmField
        val prefs = CoroutineActiveCheck.create(CoroutineDispatchers.defaultDispatcher)

        // The same holder and its scope under the other names the screens read.
        @JvmField
        val INSTANCE = instance
        @JvmField
        val preferences = instance
        @JvmField
        val scope = prefs

        /** The edit store (opened at start): the one holder's store. */
        var dataStore: androidx.datastore.core.DataStore<androidx.datastore.preferences.core.Preferences>
            get() = instance.dataStore
            set(value) {
                instance.dataStore = value
            }
    }

    /** The keys of the edit pages' once-only flags. */
    object Keys {
        /** Whether the cartoon page's first-run tip is still to be shown (true until it has been seen). */
        @JvmField
        val firstShowKey = lazy { PreferenceKeys.booleanKey(StringDecoder.decode("", "")) }
    }

    /** The user refused the media permission for good (stored by the permission flow): the pages then send them to the app's settings. */
    fun isPermissionBlocked(): Boolean = getBoolean("permission_blocked", false)

    /** Clears the once-only flag stored under [key] (it reads false from now on). */
    suspend fun clearFlag(key: String) = putBoolean(key, false)

    /** Waits until the store's pending writes are in (its current data has been read back). */
    suspend fun sync() {
        dataStore.data.first()
    }

    /** Drops the value stored under the key, whatever its type (a DataStore key is matched by its name). */
    suspend fun remove(key: String) {
        dataStore.edit { it.remove(stringPreferencesKey(key)) }
    }
}
