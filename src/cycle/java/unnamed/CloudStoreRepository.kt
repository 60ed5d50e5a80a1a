package unnamed

import android.content.Context
import java.util.concurrent.atomic.AtomicBoolean
import melvorio.photoeditor.cartoon.ui.activity.MelvoRioApplication

// Holds the singleton slot, the shared string keys, the application context,
// the state flags and the item streams of the repository.
class CloudStoreRepository {

    companion object {
        @Volatile
        @JvmField
        var instance: CloudStoreRepository? = null

        @JvmField
        val LOG_TAG: String = StringCipher.decode("", "")
        @JvmField
        val UPDATE_FLAG_NAME: String = StringCipher.decode("", "")
        @JvmField
        val commonLottieMarker: String = StringCipher.decode("", "")
        @JvmField
        val cartoonMarker: String = StringCipher.decode("", "")
        @JvmField
        val LOCAL_WHATS_NEW_FLAG: String = StringCipher.decode("", "")
        @JvmField
        val changeBgMarker: String = StringCipher.decode("", "")
        @JvmField
        val keyA: String = StringCipher.decode("", "")
        @JvmField
        val fullCartoonMarker: String = StringCipher.decode("", "")
        @JvmField
        val PREFS_NAME: String = StringCipher.decode("", "")
        @JvmField
        val avatarMarker: String = StringCipher.decode("", "")
        @JvmField
        val keyE: String = StringCipher.decode("", "")
        @JvmField
        val homeRefineMarker: String = StringCipher.decode("", "")
        @JvmField
        val keyG: String = StringCipher.decode("", "")
        @JvmField
        val keyH: String = StringCipher.decode("", "")

        init {
            StringCipher.decode("", "")
        }

        @JvmField
        val keyI: String = StringCipher.decode("", "")
        @JvmField
        val expressionMarker: String = StringCipher.decode("", "")
        @JvmField
        val keyK: String = StringCipher.decode("", "")
        @JvmField
        val ageMarker: String = StringCipher.decode("", "")
        @JvmField
        val forYouMarker: String = StringCipher.decode("", "")

        @JvmField
        val cacheFiles: CacheFiles = CacheFiles()

        init {
            ArrayList<Any>()
            MelvoRioApplication.instance
        }

        @JvmField
        val appContext: Context = MelvoRioApplication.Companion.getAppContext()
    }

    @JvmField
    val appVersion: Int =
        DensityUtil.getAppVersion(appContext)

    @JvmField
    val bundledFlag: AtomicBoolean =
        AtomicBoolean(false)

    @JvmField
    val commonLottieLoading: AtomicBoolean =
        AtomicBoolean(false)

    @JvmField
    val flagD: AtomicBoolean =
        AtomicBoolean(false)

    @JvmField
    val bgDownloadRunning: AtomicBoolean =
        AtomicBoolean(false)

    @JvmField
    val aiCartoonLoading: AtomicBoolean =
        AtomicBoolean(false)

    @JvmField
    val expressionFlag: AtomicBoolean =
        AtomicBoolean(false)

    @JvmField
    val flagH: AtomicBoolean =
        AtomicBoolean(false)

    @JvmField
    val ageFlag: AtomicBoolean =
        AtomicBoolean(false)

    @JvmField
    val flagJ: AtomicBoolean =
        AtomicBoolean(false)

    @JvmField
    val changeBgFlag: AtomicBoolean =
        AtomicBoolean(false)

    @JvmField
    val flagL: AtomicBoolean;
    @JvmField
    val cartoonModelFlag: AtomicBoolean;

    @JvmField
    val adsLoaded: AtomicBoolean
    
    @JvmField
    val aiAvatarLoading: AtomicBoolean
    
    @JvmField
    val changeBgLoading: AtomicBoolean
    @JvmField
    val aiExpressionLoading: AtomicBoolean
    
    @JvmField
    val activeFlag: AtomicBoolean
    
    @JvmField
    val flagS: AtomicBoolean;
    
    @JvmField
    val flagT: AtomicBoolean;
    
    @JvmField
    val flagU: AtomicBoolean;
    
    @JvmField
    val masksDownloading: AtomicBoolean

    @JvmField
    val rbItems: ObservableData<List<TemplateConfig>>
    
    @JvmField
    val ibItems: ObservableData<List<IconRecord>>
    
    @JvmField
    val abItems: ObservableData<List<RemoteConfigItem>>
    
    @JvmField
    val gbItems: ObservableData<List<TabItem>>
    
    @JvmField
    val ubItems: ObservableData<List<CachedRecord>>
    
    @JvmField
    val fullBodyCartoonList: ObservableData<List<NavRecord>>
    
    @JvmField
    val aiCartoonNewList: ObservableData<List<AvatarImage>>
    
    @JvmField
    val aiAvatarList: ObservableData<List<AvatarImage>>
    
    @JvmField
    val templatesList: ObservableData<List<StylePack>>;
    
    @JvmField
    val animResSyncer: EventRelay
    
    
    @JvmField
    val portraitGroupsList: ObservableData<List<CategoryGroup>>;
    
    @JvmField
    val dispatcherHolder: EventRelay;
    
    @JvmField
    val effectItems: ObservableData<List<TemplateGroup>>
    
    @JvmField
    val filterItems: ObservableData<List<ParsedSpecItem>>

    @JvmField
    val forYouNewList: ObservableData<List<ForYouItem>>
    
    @JvmField
    val neuralModelStateA: EventRelay
    
    @JvmField
    val mState: EventRelay
    
    @JvmField
    val homeRefineSink: EventRelay
    
    @JvmField
    val fullCartoonSink: EventRelay
    
    @JvmField
    val neuralModelList: ObservableData<List<ModelInfo>>
    
    @JvmField
    val lbItems: ObservableData<List<StoredEntry>>
    
    @JvmField
    val jsonConfigEntries: ObservableData<List<JsonConfigEntry>>
    @JvmField
    val aiAgeList: ObservableData<List<ParsedConfigItem>>

}
