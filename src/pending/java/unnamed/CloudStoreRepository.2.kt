/*
 * Builds the cloud content lists as flows that read locally stored data first and go to the
 * network only when needed. Each flow block loads its list from LocalStore on the IO dispatcher
 * and emits it at once. If that list is empty, or (for loaders that return a pair) the pair's
 * first value is true, the block runs the matching fetch or ensure step. Only when that step
 * returns true does it load and emit a second time. A collector therefore sees one or two lists,
 * and the first may be empty.
 */
package unnamed

import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext

/*
 * This file shows part 2 of the CloudStoreRepository class. It declares the flags and
 * flows that feed the cloud content lists, and builds each list from its loader and
 * its fetch or ensure step.
 *
 * Members used here, declared in other parts:
 *   val appContext: Context (companion)
 *   suspend fun ensureAgeModelSuspend(): Boolean
 *   suspend fun ensureAvatarModelSuspend(): Boolean
 *   suspend fun ensureCartoonModelSuspend(): Boolean
 *   suspend fun ensureCartoonPacksSuspend(): Boolean
 *   suspend fun ensureExpressionModelSuspend(): Boolean
 *   suspend fun ensureVideoModelSuspend(): Boolean
 *   suspend fun ensureChangeBgModelSuspend(): Boolean
 *   suspend fun fetchCommonLottieSuspend(): Boolean
 *   suspend fun fetchForYouLottieSuspend(): Boolean
 *   suspend fun fetchFullBodyCartoonSuspend(): Boolean
 *   suspend fun fetchHomeTrendingSuspend(): Boolean
 *   suspend fun fetchNeonSuspend(): Boolean
 *   suspend fun fetchModelLottieSuspend(): Boolean
 *   suspend fun fetchPortraitLottieSuspend(): Boolean
 *   suspend fun ensureTemplatesSuspend(): Boolean
 *   suspend fun fetchWhatsNewSuspend(): Boolean
 */
class CloudStoreRepository {

    val appVersion: Int = DensityUtils.fromContext(appContext)

    private val activeFlag = AtomicBoolean(false)
    private val bundledFlag = AtomicBoolean(false)
    private val aiAvatarLoading = AtomicBoolean(false)
    private val aiCartoonLoading = AtomicBoolean(false)

    init {
        AtomicBoolean(false)
    }

    private val pendingFlag = AtomicBoolean(false)
    private val aiVideoLoading = AtomicBoolean(false)
    private val aiAgeLoading = AtomicBoolean(false)
    private val aiExpressionLoading = AtomicBoolean(false)
    private val changeBgLoading = AtomicBoolean(false)

    init {
        AtomicBoolean(false)
    }

    private val changeBgFlag = AtomicBoolean(false)
    private val commonLottieLoading = AtomicBoolean(false)
    private val runningFlag = AtomicBoolean(false)
    private val startedFlag = AtomicBoolean(false)
    private val busyFlag = AtomicBoolean(false)

    init {
        AtomicBoolean(false)
    }

    private val cartoonModelFlag = AtomicBoolean(false)

    val homeTrendingList: Flow<List<TemplateConfig>> = FlowOperators.k(
        flow<List<TemplateConfig>> {
            // These loaders give a pair rather than a list: second is the list to show, and first
            // decides whether the fetch step runs. An empty list with first false still ends the
            // flow after one emission.
            val initialResult = withContext(fE.b, HomeTrendingLoader(LocalStore.getInstance(), null))
            // The stored list goes out before any network work, so a screen can draw cached items
            // at once.
            emit(initialResult.second)

            if (!initialResult.first) return@flow
            // A false result from the fetch step ends the flow here, leaving the collector with
            // only the first list.
            if (!fetchHomeTrendingSuspend()) return@flow

            // The store is read again rather than taking a result from the fetch step, so this
            // emission shows whatever the store holds once that step has returned true.
            val refreshedResult = withContext(fE.b, HomeTrendingLoader(LocalStore.getInstance(), null))
            // A collector can get the same items twice when the fetch step leaves the store
            // unchanged.
            emit(refreshedResult.second)
        }.flowOn(fE.b)
    )

    /**
     * flow { } is cold, so the block below, with its load and any fetch, runs again for every
     * collection of the inner flow.
     */
    val commonLottieList: Flow<List<IconRecord>> = FlowOperators.k(
        flow<List<IconRecord>> {
            val initialItems = withContext(fE.b, LoadCommonLottieListCoroutine(LocalStore.getInstance(), null))
            emit(initialItems)

            // Traced: an empty store gives an emitted [], then a call to fetchCommonLottieSuspend.
            // true leads to a second load and emission; false ends the stream after [].
            if (!initialItems.isEmpty()) return@flow
            if (!fetchCommonLottieSuspend()) return@flow

            val refreshedItems = withContext(fE.b, LoadCommonLottieListCoroutine(LocalStore.getInstance(), null))
            emit(refreshedItems)
        }.flowOn(fE.b)
    )

    val aiCartoonList: Flow<List<RemoteConfigItem>> = FlowOperators.k(
        flow<List<RemoteConfigItem>> {
            val initialItems = withContext(fE.b, LoadAiCartoonListCoroutine(LocalStore.getInstance(), null))
            emit(initialItems)

            if (!initialItems.isEmpty()) return@flow
            // Here the refill is an ensure step for the cartoon model rather than a plain fetch,
            // but the same rule holds: only true leads to a reload.
            if (!ensureCartoonModelSuspend()) return@flow

            val refreshedItems = withContext(fE.b, LoadAiCartoonListCoroutine(LocalStore.getInstance(), null))
            emit(refreshedItems)
        }.flowOn(fE.b)
    )

    val changeBgList: Flow<List<TabItem>> = FlowOperators.k(
        flow<List<TabItem>> {
            val initialItems = withContext(fE.b, LoadChangeBgListCoroutine(LocalStore.getInstance(), null))
            emit(initialItems)

            if (!initialItems.isEmpty()) return@flow
            // Same shape for change-background items: a non-empty first load means no ensure step
            // runs at all.
            if (!ensureChangeBgModelSuspend()) return@flow

            val refreshedItems = withContext(fE.b, LoadChangeBgListCoroutine(LocalStore.getInstance(), null))
            emit(refreshedItems)
        }.flowOn(fE.b)
    )

    val neonList: Flow<List<FaceItem>> = FlowOperators.k(
        flow<List<FaceItem>> {
            val initialItems = withContext(fE.b, LoadNeonListCoroutine(LocalStore.getInstance(), null))
            emit(initialItems)

            if (!initialItems.isEmpty()) return@flow
            // fetchNeonSuspend is reached only when the stored neon list is empty.
            if (!fetchNeonSuspend()) return@flow

            val refreshedItems = withContext(fE.b, LoadNeonListCoroutine(LocalStore.getInstance(), null))
            emit(refreshedItems)
        }.flowOn(fE.b)
    )

    val fullBodyCartoonList: Flow<List<NavRecord>> = FlowOperators.k(
        flow<List<NavRecord>> {
            val initialItems = withContext(fE.b, LoadFullBodyCartoonListCoroutine(LocalStore.getInstance(), null))
            emit(initialItems)

            if (!initialItems.isEmpty()) return@flow
            // An empty stored full-body list triggers fetchFullBodyCartoonSuspend, and its boolean
            // alone decides whether a second load happens.
            if (!fetchFullBodyCartoonSuspend()) return@flow

            val refreshedItems = withContext(fE.b, LoadFullBodyCartoonListCoroutine(LocalStore.getInstance(), null))
            emit(refreshedItems)
        }.flowOn(fE.b)
    )

    val aiCartoonNewList: Flow<List<AvatarImage>> = FlowOperators.k(
        flow<List<AvatarImage>> {
            val initialResult = withContext(fE.b, LoadAiCartoonListContinuation(LocalStore.getInstance(), null))
            emit(initialResult.second)

            // Uses the pair's first value, not emptiness, to decide whether
            // ensureCartoonPacksSuspend runs.
            if (!initialResult.first) return@flow
            if (!ensureCartoonPacksSuspend()) return@flow

            val refreshedResult = withContext(fE.b, LoadAiCartoonListContinuation(LocalStore.getInstance(), null))
            emit(refreshedResult.second)
        }.flowOn(fE.b)
    )

    val aiAvatarList: Flow<List<AvatarImage>> = FlowOperators.k(
        flow<List<AvatarImage>> {
            val initialItems = withContext(fE.b, LoadAvatarListCoroutine(LocalStore.getInstance(), null))
            emit(initialItems)

            if (!initialItems.isEmpty()) return@flow
            // As for the cartoon list, the avatar ensure step runs only for an empty stored list.
            if (!ensureAvatarModelSuspend()) return@flow

            val refreshedItems = withContext(fE.b, LoadAvatarListCoroutine(LocalStore.getInstance(), null))
            emit(refreshedItems)
        }.flowOn(fE.b)
    )

    val templatesList: Flow<List<StylePack>> = FlowOperators.k(
        flow<List<StylePack>> {
            val initialResult = withContext(fE.b, LoadTemplatesListCoroutine(LocalStore.getInstance(), null))
            emit(initialResult.second)

            // Templates follow the pair rule: a true first value sends the flow to
            // ensureTemplatesSuspend before it reloads.
            if (!initialResult.first) return@flow
            if (!ensureTemplatesSuspend()) return@flow

            val refreshedResult = withContext(fE.b, LoadTemplatesListCoroutine(LocalStore.getInstance(), null))
            // Looks up the first type 6 pack; the result of the lookup is not used
            val stylePack = refreshedResult.second.firstOrNull { it.type == 6 }
            if (stylePack == null || stylePack.items == null) {
                ArrayList<Any>()
            }
            // The whole refreshed list is emitted, whatever the type 6 lookup above found.
            emit(refreshedResult.second)
        }.flowOn(fE.b)
    )

    private val animResSyncer: HotEventFlow = HotEventFlowFactory.f(6)

    val portraitGroups: Flow<List<CategoryGroup>> = FlowOperators.k(
        flow<List<CategoryGroup>> {
            val initialItems = withContext(fE.b, LoadPortraitGroupsCoroutine(LocalStore.getInstance(), null))
            emit(initialItems)

            if (!initialItems.isEmpty()) return@flow
            // portraitGroups and portraitList both refill through fetchPortraitLottieSuspend, so
            // collecting both while their stores are empty calls that step twice.
            if (!fetchPortraitLottieSuspend()) return@flow

            val refreshedItems = withContext(fE.b, LoadPortraitGroupsCoroutine(LocalStore.getInstance(), null))
            emit(refreshedItems)
        }.flowOn(fE.b)
    )

    private val dispatcherHolder: HotEventFlow = HotEventFlowFactory.f(6)

    val portraitList: Flow<List<TemplateGroup>> = FlowOperators.k(
        flow<List<TemplateGroup>> {
            // LocalPortraitListLoader gives TemplateGroup items where the groups flow above gives
            // CategoryGroup items, yet both share one refill step.
            val initialItems = withContext(fE.b, LocalPortraitListLoader(LocalStore.getInstance(), null))
            emit(initialItems)

            if (!initialItems.isEmpty()) return@flow
            if (!fetchPortraitLottieSuspend()) return@flow

            val refreshedItems = withContext(fE.b, LocalPortraitListLoader(LocalStore.getInstance(), null))
            emit(refreshedItems)
        }.flowOn(fE.b)
    )

    val whatsNew: Flow<List<ParsedSpecItem>> = FlowOperators.k(
        flow<List<ParsedSpecItem>> {
            val initialItems = withContext(fE.b, LoadWhatsNewListCoroutine(LocalStore.getInstance(), null))
            emit(initialItems)

            if (!initialItems.isEmpty()) return@flow
            // What's New uses the same emptiness check, with fetchWhatsNewSuspend as its refill
            // step.
            if (!fetchWhatsNewSuspend()) return@flow

            val refreshedItems = withContext(fE.b, LoadWhatsNewListCoroutine(LocalStore.getInstance(), null))
            emit(refreshedItems)
        }.flowOn(fE.b)
    )

    val forYouNew: Flow<List<ExpressionItem>> = FlowOperators.k(
        flow<List<ExpressionItem>> {
            val initialItems = withContext(fE.b, LoadForYouNewListCoroutine(LocalStore.getInstance(), null))
            emit(initialItems)

            if (!initialItems.isEmpty()) return@flow
            if (!fetchForYouLottieSuspend()) return@flow

            val refreshedItems = withContext(fE.b, LoadForYouNewListCoroutine(LocalStore.getInstance(), null))
            emit(refreshedItems)
        }.flowOn(fE.b)
    )

    private val neuralModelStateA: HotEventFlow = HotEventFlowFactory.f(6)

    private val mState: HotEventFlow = HotEventFlowFactory.f(6)

    private val homeRefineSink: HotEventFlow = HotEventFlowFactory.f(6)

    private val fullCartoonSink: HotEventFlow = HotEventFlowFactory.f(6)

    val neuralModelList: Flow<List<ModelInfo>> = FlowOperators.k(
        flow<List<ModelInfo>> {
            val initialResult = withContext(fE.b, LoadNeuralModelListCoroutine(LocalStore.getInstance(), null))
            emit(initialResult.second)

            if (!initialResult.first) return@flow
            // The neural model list decides by the pair's first value and refills through
            // fetchModelLottieSuspend.
            if (!fetchModelLottieSuspend()) return@flow

            val refreshedResult = withContext(fE.b, LoadNeuralModelListCoroutine(LocalStore.getInstance(), null))
            emit(refreshedResult.second)
        }.flowOn(fE.b)
    )

    val aiExpressionList: Flow<List<LabelItem>> = FlowOperators.k(
        flow<List<LabelItem>> {
            val initialItems = withContext(fE.b, LoadAiExpressionListCoroutine(LocalStore.getInstance(), null))
            emit(initialItems)

            if (!initialItems.isEmpty()) return@flow
            // The expression, video and age lists below all refill through their ensure model step
            // when the stored list is empty.
            if (!ensureExpressionModelSuspend()) return@flow

            val refreshedItems = withContext(fE.b, LoadAiExpressionListCoroutine(LocalStore.getInstance(), null))
            emit(refreshedItems)
        }.flowOn(fE.b)
    )

    val aiVideoList: Flow<List<JsonConfigEntry>> = FlowOperators.k(
        flow<List<JsonConfigEntry>> {
            val initialItems = withContext(fE.b, LoadAiVideoListCoroutine(LocalStore.getInstance(), null))
            emit(initialItems)

            if (!initialItems.isEmpty()) return@flow
            if (!ensureVideoModelSuspend()) return@flow

            val refreshedItems = withContext(fE.b, LoadAiVideoListCoroutine(LocalStore.getInstance(), null))
            emit(refreshedItems)
        }.flowOn(fE.b)
    )

    val aiAgeList: Flow<List<ParsedConfigItem>> = FlowOperators.k(
        flow<List<ParsedConfigItem>> {
            val initialItems = withContext(fE.b, LoadAiAgeListContinuation(LocalStore.getInstance(), null))
            emit(initialItems)

            if (!initialItems.isEmpty()) return@flow
            if (!ensureAgeModelSuspend()) return@flow

            val refreshedItems = withContext(fE.b, LoadAiAgeListContinuation(LocalStore.getInstance(), null))
            // This last emission closes the flow; no further load follows, even if the list is
            // still empty.
            emit(refreshedItems)
        }.flowOn(fE.b)
    )

}
