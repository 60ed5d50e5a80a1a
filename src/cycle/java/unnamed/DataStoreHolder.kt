package unnamed

import android.text.TextUtils
import java.util.TreeSet

class DataStoreHolder : BasePreferences() {

    suspend fun recordProfileUsage(profileId: String?) {
        if (TextUtils.isEmpty(profileId)) return
        val profilesString = getString(StringDecoder.decode("", ""), "")
        val profiles = PC0.N(profilesString, "@")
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

        val instance = DataStoreHolder()
        val prefs = CoroutineActiveCheck.create(CoroutineDispatchers.defaultDispatcher)
    }

    object ProviderHolder {
        fun current(): sn0.a_2<*> {
            // First provider
            return firstProvider.value
        }

        val firstProvider: LazyValue<sn0.a_2<*>> =
            LazyValue(ProviderFactory1(1))
        val secondProvider: LazyValue<sn0.a_2<*>> =
            LazyValue(ProviderFactory2(2))
        val thirdProvider: LazyValue<sn0.a_2<*>> =
            LazyValue(ProviderFactory3(3))
    }
}
