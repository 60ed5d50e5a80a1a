/*
 * Applies a downloaded update config. applyUpdateConfig reads update_config.json through
 * CacheFiles. For each content kind, it compares numbers in the config with a value kept in
 * UserFlowPreferences and with the app's version code, to decide whether to call that kind's fetch
 * or ensure step. The steps run one after another in the written order, each suspending until it
 * returns, and then the neural model list, the template configs and the template list are
 * collected. Any exception from reading, a step or a collection is caught at the end, so later
 * work is skipped and nothing reaches the caller.
 */
package unnamed

import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.flow.Flow
import org.json.JSONObject

// This file shows part 4 of the CloudStoreRepository class. This part holds the shared
// flags and flows, and applyUpdateConfig, which reads the saved update config, runs
// each fetch or ensure step in order when the config allows it, and then collects
// three of the flows.
// Members of the class used here but declared in other parts:
//   appContext
//   companion object CacheFiles with getCacheFile()
//   fetchTrendingLottie()
//   fetchHomeRefineLottie()
//   fetchPortraitLottie()
//   fetchWhatsNew()
//   fetchForYouLottie()
//   ensureCartoonModel()
//   fetchModelLottie()
//   fetchFullCartoonLottie()
//   ensureCartoonPacks()
//   ensureAvatarModel()
//   loadTemplates()
//   ensureExpressionModel()
//   ensureVideoModel()
//   ensureAgeModel()
//   fetchCommonLottie()
//   ensureChangeBgModel()
//   fetchNeonLottie()
class CloudStoreRepository {


    val appVersion: Int = AppInfo.getVersionCode(appContext)


    val aiAvatarLoading: AtomicBoolean
    val aiExpressionLoading: AtomicBoolean
    val aiVideoLoading: AtomicBoolean
    val changeBgLoading: AtomicBoolean
    val adsLoaded = AtomicBoolean(false)
    val commonLottieLoading: AtomicBoolean
    val neuralModelList: Flow<List<ModelInfo>>
    val aiCartoonNewList: Flow<List<AvatarImage>>
    val fullBodyCartoonList: Flow<List<NavRecord>>
    val templatesList: Flow<List<StylePack>>
    val templateConfigs: Flow<List<TemplateConfig>>
    val iconRecords: Flow<List<IconRecord>>
    val remoteConfigItems: Flow<List<RemoteConfigItem>>
    val tabItems: Flow<List<TabItem>>
    val homeRefineLoading: AtomicBoolean
    val fullCartoonLoading: AtomicBoolean
    val cartoonPacksLoading: AtomicBoolean
    val forYouLoading: AtomicBoolean
    val activeFlag: AtomicBoolean
    val cartoonModelFlag: AtomicBoolean



    suspend fun applyUpdateConfig() {
        try {
            val ctx = LocalStoreDataSource.context

            LocalStoreDataSource.appFiles.init()
            // A missing or unreadable config file counts as no config
            val updateCfg: JSONObject? = try {
                val file = CacheFiles.getCacheFile("update_config.json")
                if (file.exists()) {
                    JSONObject(FileUtils.readText(file, "utf-8"))
                } else {
                    null
                }
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            // With no config nothing below runs: no step is called and no flow is collected.
            if (updateCfg == null) return
            // appVersion is the installed version code, the upper bound that a config number must
            // not pass for a step to run.
            val currentVc = appVersion
            run {
                // Each block follows one rule. A stored value of 0 runs the step whatever the
                // config says. Otherwise the step runs only when one config number is at most
                // currentVc and another is above the stored value. Traced with stored 3 and
                // currentVc 130: config numbers 120 and 4 run the step, 120 and 3 do not, and 140
                // and 4 do not.
                val current = UserFlowPreferences.getIntValue(StringCipher.decode("", ""))
                // optInt gives 0 for a missing key. A missing version number therefore passes the
                // first test whenever currentVc is not negative, while a missing value can never
                // exceed a positive stored one.
                if (current == 0 || (updateCfg.optInt(StringCipher.decode("", "")) <= currentVc && updateCfg.optInt(StringCipher.decode("", "")) > current)) fetchTrendingLottie()
            }
            run {
                val current = UserFlowPreferences.getIntValue(StringCipher.decode("", ""))
                if (current == 0 || (updateCfg.optInt(StringCipher.decode("", "")) <= currentVc && updateCfg.optInt(StringCipher.decode("", "")) > current)) fetchHomeRefineLottie()
            }
            run {
                val current = UserFlowPreferences.getIntValue(StringCipher.decode("", ""))
                if (current == 0 || (updateCfg.optInt(StringCipher.decode("", "")) <= currentVc && updateCfg.optInt(StringCipher.decode("", "")) > current)) fetchPortraitLottie()
            }
            run {
                val current = UserFlowPreferences.getIntValue(StringCipher.decode("", ""))
                // fetchWhatsNew keeps its own loading flag, so if it is already running this call
                // returns false at once and the pass moves on.
                if (current == 0 || (updateCfg.optInt(StringCipher.decode("", "")) <= currentVc && updateCfg.optInt(StringCipher.decode("", "")) > current)) fetchWhatsNew()
            }
            run {
                val current = UserFlowPreferences.getIntValue(StringCipher.decode("", ""))
                if (current == 0 || (updateCfg.optInt(StringCipher.decode("", "")) <= currentVc && updateCfg.optInt(StringCipher.decode("", "")) > current)) fetchForYouLottie()
            }
            run {
                val current = UserFlowPreferences.getIntValue(StringCipher.decode("", ""))
                if (current == 0 || (updateCfg.optInt(StringCipher.decode("", "")) <= currentVc && updateCfg.optInt(StringCipher.decode("", "")) > current)) ensureCartoonModel()
            }
            run {
                val current = UserFlowPreferences.getIntValue(StringCipher.decode("", ""))
                if (current == 0 || (updateCfg.optInt(StringCipher.decode("", "")) <= currentVc && updateCfg.optInt(StringCipher.decode("", "")) > current)) fetchModelLottie()
            }
            run {
                val current = UserFlowPreferences.getIntValue(StringCipher.decode("", ""))
                if (current == 0 || (updateCfg.optInt(StringCipher.decode("", "")) <= currentVc && updateCfg.optInt(StringCipher.decode("", "")) > current)) fetchFullCartoonLottie()
            }
            run {
                val current = UserFlowPreferences.getIntValue(StringCipher.decode("", ""))
                if (current == 0 || (updateCfg.optInt(StringCipher.decode("", "")) <= currentVc && updateCfg.optInt(StringCipher.decode("", "")) > current)) ensureCartoonPacks()
            }
            run {
                val current = UserFlowPreferences.getIntValue(StringCipher.decode("", ""))
                if (current == 0 || (updateCfg.optInt(StringCipher.decode("", "")) <= currentVc && updateCfg.optInt(StringCipher.decode("", "")) > current)) ensureAvatarModel()
            }
            run {
                val current = UserFlowPreferences.getIntValue(StringCipher.decode("", ""))
                // loadTemplates is called before the templatesList collection below, so that
                // collection starts only after it has returned.
                if (current == 0 || (updateCfg.optInt(StringCipher.decode("", "")) <= currentVc && updateCfg.optInt(StringCipher.decode("", "")) > current)) loadTemplates()
            }
            run {
                val current = UserFlowPreferences.getIntValue(StringCipher.decode("", ""))
                if (current == 0 || (updateCfg.optInt(StringCipher.decode("", "")) <= currentVc && updateCfg.optInt(StringCipher.decode("", "")) > current)) ensureExpressionModel()
            }
            run {
                val current = UserFlowPreferences.getIntValue(StringCipher.decode("", ""))
                if (current == 0 || (updateCfg.optInt(StringCipher.decode("", "")) <= currentVc && updateCfg.optInt(StringCipher.decode("", "")) > current)) ensureVideoModel()
            }
            run {
                val current = UserFlowPreferences.getIntValue(StringCipher.decode("", ""))
                if (current == 0 || (updateCfg.optInt(StringCipher.decode("", "")) <= currentVc && updateCfg.optInt(StringCipher.decode("", "")) > current)) ensureAgeModel()
            }
            run {
                val current = UserFlowPreferences.getIntValue(StringCipher.decode("", ""))
                if (current == 0 || (updateCfg.optInt(StringCipher.decode("", "")) <= currentVc && updateCfg.optInt(StringCipher.decode("", "")) > current)) fetchCommonLottie()
            }
            run {
                val current = UserFlowPreferences.getIntValue(StringCipher.decode("", ""))
                if (current == 0 || (updateCfg.optInt(StringCipher.decode("", "")) <= currentVc && updateCfg.optInt(StringCipher.decode("", "")) > current)) ensureChangeBgModel()
            }
            run {
                val current = UserFlowPreferences.getIntValue(StringCipher.decode("", ""))
                // fetchNeonLottie is the last step, and the collections below start only after it
                // returns.
                if (current == 0 || (updateCfg.optInt(StringCipher.decode("", "")) <= currentVc && updateCfg.optInt(StringCipher.decode("", "")) > current)) fetchNeonLottie()
            }

            // Follow-up work on the model, template config and style pack lists
            neuralModelList.collect(ModelListCollector(this))

            // collect suspends until its flow completes. The template configs are therefore
            // collected only after the neural model list's collection has finished, and the
            // template list after that.
            templateConfigs.collect(TemplateConfigCollector(this))

            templatesList.collect(StylePackCollector)


        } catch (e: Exception) {
            // Failures are printed and recorded through AppUtils.recordException2 instead of being
            // thrown. As a result, fetchUpdateConfig still reaches the line that clears its flag
            // after calling this.
            e.printStackTrace()
            AppUtils.recordException2(e)
        }
    }

}
