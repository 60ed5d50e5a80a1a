/*
 * Connects an image-template fragment to three view-model streams, each collected inside
 * repeatOnLifecycle, so collection stops when the lifecycle drops below the given state and
 * restarts when it returns. One stream forwards UI results to the fragment. A second turns each
 * non-empty category list into ViewPager pages and tabs and picks the starting page. A third
 * reacts to the editor's load state: it prepares the source bitmap, checks connectivity and loads
 * models on the IO dispatcher. The category and editor paths share fragment fields such as
 * sourceTag, currentPage and pendingTemplatePosition, and each call to start launches three more
 * collectors.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.widget.LinearLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.tabs.TabLayoutMediator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import melvorio.photoeditor.cartoon.ui.activity.ImageEditTemplateActivity

/**
 * Holds the scope that launches the collectors and the fragment whose lifecycle bounds them and
 * whose fields they read and write.
 */
class InitDataCoroutine3(
    private val scope: CoroutineScope,
    private val fragment: ImageTemplatesFragment
) {
    /**
     * Template results flow only while STARTED, while categories and editor state are collected
     * from CREATED on, so those two keep running while the fragment is stopped but still created.
     */
    fun start() {
        scope.launch {
            // repeatOnLifecycle suspends until the lifecycle is destroyed, cancelling the block
            // when the lifecycle falls below the state and relaunching it on each return, so a new
            // collector object is built every time.
            fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
                StartedLifecycleCoroutine(fragment).collectTemplateResult()
            }
        }

        scope.launch {
            fragment.repeatOnLifecycle(Lifecycle.State.CREATED) {
                CreatedLifecycleCoroutine(fragment).collectCategories()
            }
        }

        scope.launch {
            fragment.repeatOnLifecycle(Lifecycle.State.CREATED) {
                EditorLifecycleCoroutine(fragment).collectEditorState()
            }
        }
    }

    private class StartedLifecycleCoroutine(private val fragment: ImageTemplatesFragment) {
        suspend fun collectTemplateResult() {
            TemplateResultCollector(fragment).collectFlow()
        }
    }

    private class TemplateResultCollector(private val fragment: ImageTemplatesFragment) {
        suspend fun collectFlow() {
            // Each emitted result is passed to handleUiState on the collecting coroutine, and
            // collection ends only when the flow completes or repeatOnLifecycle cancels it.
            fragment.templatesViewModel.eventChannelAlias.collect { result ->
                fragment.handleUiState(result)
            }
        }
    }

    private class CreatedLifecycleCoroutine(private val fragment: ImageTemplatesFragment) {
        suspend fun collectCategories() {
            CategoriesLoadCoroutine(fragment).load()
        }
    }

    private class CategoriesLoadCoroutine(private val fragment: ImageTemplatesFragment) {
        suspend fun load() {
            val vm = fragment.templatesViewModel
            // The collector runs once per emitted list, so the adapter, pager setup and tab
            // mediator are rebuilt on every emission.
            vm.bitmapStateFlow.flow.collect(CategoriesCollector(fragment))
        }
    }

    private class CategoriesCollector(private val fragment: ImageTemplatesFragment) :
        FlowCollector<List<PhotoFilterItem>> {
        override suspend fun emit(value: List<PhotoFilterItem>) {
            // Empty lists are ignored, so the pager is never given an adapter with no pages.
            if (value.isEmpty()) return
            val categories = value
            Logger2.log(StringCodec.decode("", ""), "editTemplatesCategories=" + categories.size)
            for ((index, category) in categories.withIndex()) {
                try {
                    // With no selected category, every category is searched for a layer named
                    // sourceTag, and later matches overwrite earlier ones. For example, if
                    // categories 0 and 2 both hold it, currentPage ends as 2.
                    if (fragment.selectedCategory == null || fragment.selectedCategory!!.isEmpty()) {
                        val layers = category.layers
                        if (layers.isNotEmpty()) {
                            val targetTitle = fragment.sourceTag
                            val position = layers.indexOfFirst { it.name == targetTitle }
                            if (position != -1) {
                                fragment.currentPage = index
                                fragment.pendingTemplatePosition = position
                            }
                        }
                    } else if (index == fragment.pendingPosition) {
                        fragment.currentPage = fragment.pendingPosition
                        fragment.onTemplateSelected(
                            categories[fragment.pendingPosition].layers[fragment.pendingTemplatePosition],
                            fragment.pendingTemplatePosition
                        )
                    }
                } catch (e: java.lang.Exception) {
                    // A failure in one category is printed and the loop goes on to the next, so
                    // one bad entry does not stop the pager from being built.
                    e.printStackTrace()
                }
            }
            // Copied after the loop, so it holds whatever pendingTemplatePosition the search above
            // left last.
            fragment.initialTemplatePosition = fragment.pendingTemplatePosition
            val adapter = unnamed.TemplateAdapter(fragment, categories)
            fragment.adapter = adapter
            fragment.binding.viewPager.adapter = adapter
            fragment.binding.viewPager.offscreenPageLimit = 1

            fragment.binding.viewPager.registerOnPageChangeCallback(fragment.pageChangeListener)
            fragment.adapter?.notifyDataSetChanged()
            val binding = fragment.binding
            // The no-op configure lambda creates one tab per page but leaves tab text and icons
            // unset. Passing true for autoRefresh keeps the tabs in step with adapter changes.
            TabLayoutMediator(
                binding.tabLayout,
                binding.viewPager,
                true
            ) { _, _ -> }.attach()
            // Set after attach and without smooth scrolling, so the pager jumps straight to the
            // page chosen in the loop.
            fragment.binding.viewPager.setCurrentItem(fragment.currentPage, false)
        }
    }

    private class EditorLifecycleCoroutine(private val fragment: ImageTemplatesFragment) {
        suspend fun collectEditorState() {
            EditorStateCoroutine(fragment).collectState()
        }
    }

    private class EditorStateCoroutine(private val fragment: ImageTemplatesFragment) {
        suspend fun collectState() {
            fragment.imageEditViewModel.value.stateChannel.collect(TemplateStateCollector(fragment))
        }
    }

    private class TemplateStateCollector(private val fragment: ImageTemplatesFragment) :
        FlowCollector<LoadState> {
        override suspend fun emit(value: LoadState) {
            val state = value
            // Loading hides the bottom bar, Error reports and finishes the activity, and Success
            // runs the full setup below.
            when (state) {
                is LoadState.Loading -> {
                    (fragment.requireActivity() as? ImageEditTemplateActivity)?.apply {
                        ViewUtils.setShown(binding.bottomBar.root as LinearLayout, false)
                    }
                    return
                }

                is LoadState.Success -> {
                    ViewUtils.setVisible(fragment.toolbarView, true)
                    Logger2.log(StringCodec.decode("", ""), StringCodec.decode("", ""))
                    var stateBitmap: Bitmap? = fragment.saveHelper.previewBitmap

                    // Falls back to the bitmap of the loaded state when the preview bitmap is unusable
                    if (!BitmapUtils.isBitmapValid(stateBitmap)) {
                        stateBitmap = state.bitmap
                        // When both bitmaps are unusable, the activity is closed, but only if the
                        // fragment is still attached, because requireActivity throws otherwise.
                        if (!BitmapUtils.isBitmapValid(stateBitmap)) {
                            if (fragment.isAdded) {
                                (fragment.requireActivity() as? ImageEditTemplateActivity)?.hideBottomBar()
                                ErrorReporter.recordException2(IllegalStateException(StringCodec.decode("", "")))
                                (fragment.requireActivity() as? ImageEditTemplateActivity)?.finishWithToast()
                            }
                            return
                        }
                    }

                    // Checked after the bitmap is chosen, because the steps below call
                    // requireActivity and requireContext, which throw once the fragment is
                    // detached.
                    if (!fragment.isAdded) {
                        return
                    }

                    // A mutable ARGB_8888 copy is stored, and if copy returns null the original
                    // bitmap is kept instead.
                    fragment.sourceBitmap = stateBitmap?.copy(Bitmap.Config.ARGB_8888, true)
                        ?: stateBitmap

                    fragment.templatePreview?.setSourceBitmap(fragment.sourceBitmap)

                    (fragment.requireActivity() as? ImageEditTemplateActivity)?.hideBottomBar()

                    val vm = fragment.templatesViewModel
                    // Suspends until the categories flow yields a non-empty list, then searches
                    // the layers of all categories for the name sourceTag. selectedTemplate
                    // becomes null when nothing matches.
                    val categories = TemplateListFlow(vm.bitmapStateFlow).filtered().first()
                    val all = categories.flatMap { cat -> cat.layers }
                    val template = all.find { t -> t.name == fragment.sourceTag }
                    fragment.selectedTemplate = template

                    val context = fragment.requireContext()
                    val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    val net = cm.activeNetwork
                    val caps =
                        if (net == null) null else cm.getNetworkCapabilities(net)
                    // Counts as online when the active network reports a Wi‑Fi, cellular,
                    // Ethernet, VPN or Wi‑Fi Aware transport. Validation is not checked, so a
                    // connected network without working access still passes.
                    val hasInternet = caps != null && (
                            caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                                    caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                                    caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) ||
                                    caps.hasTransport(NetworkCapabilities.TRANSPORT_VPN) ||
                                    caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI_AWARE)
                            )
                    // With no network, the model load and template registration below are both
                    // skipped.
                    if (!hasInternet) {
                        fragment.showNoNetwork()
                        return
                    }

                    // This collector waits for the model load to finish before registering the
                    // template.
                    withContext(Dispatchers.IO) {
                        LoadWithTimeoutCoroutine(fragment).loadModels(this)
                    }

                    // Runs even after a failed model load, because loadModels reports failure only
                    // through a toast and onModelLoadFailed and does not throw.
                    template?.let {
                        fragment.templatesViewModel.setTemplatesBean(it)
                        EventLoggerHolder.logActionWithLabel(
                            fragment.requireContext(), EventAnalytics.TEMPLATE_EVENT,
                            "${it.name}_Load"
                        )
                    }
                }

                is LoadState.Error -> {
                    (fragment.requireActivity() as? ImageEditTemplateActivity)?.hideBottomBar()
                    ErrorReporter.recordException2(IllegalStateException(StringCodec.decode("", "")))
                    (fragment.requireActivity() as? ImageEditTemplateActivity)?.finishWithToast()
                    return
                }
            }
        }
    }

    // Loads the local models within 60 seconds and prepares them; shows a toast when this fails or times out.
    private class LoadWithTimeoutCoroutine(private val fragment: ImageTemplatesFragment) {
        suspend fun loadModels(scope: CoroutineScope) {
            // Returns early when AppContainer reports the models as already loaded, so they are
            // not loaded twice.
            if (AppContainer.isLoaded(StringCodec.decode("", ""))) {
                return
            }
            val success = try {
                // After 60000 ms withTimeout cancels the local load and throws
                // TimeoutCancellationException, which is caught below as a failure. Otherwise the
                // result of prepare decides success.
                val models = withTimeout(60000L) {
                    LocalResultCoroutine().loadLocal()
                }
                ModelPreparer.prepare(scope, models)
            } catch (e: TimeoutCancellationException) {
                false
            }
            if (!success) {
                ToastUtils.show(fragment.getString(2131886999))
                // The fragment's failure handler runs only when it is the active tab, while the
                // toast is shown in every failure case.
                if (fragment.isActiveTab) {
                    fragment.onModelLoadFailed(true)
                }
            }
        }
    }

    private class LocalResultCoroutine {
        /**
         * Waits for the first non-empty model list. If the flow completes without one, an empty
         * list is handed to prepare.
         */
        suspend fun loadLocal(): List<ModelInfo> =
            LocalResultFlow(AppContainer.getInstance().neuralModelList)
                .filtered()
                .firstOrNull() ?: emptyList()
    }

    private class LocalResultFlow(private val source: Flow<List<ModelInfo>>) {
        /**
         * Drops empty emissions, so firstOrNull waits for real model data instead of returning an
         * empty startup value.
         */
        fun filtered(): Flow<List<ModelInfo>> = source.filter { it.isNotEmpty() }
    }

    private class TemplateListFlow(private val source: Flow<List<PhotoFilterItem>>) {
        /**
         * Drops empty emissions, so first suspends until categories exist, and it throws
         * NoSuchElementException if the flow completes without any.
         */
        fun filtered(): Flow<List<PhotoFilterItem>> = source.filter { it.isNotEmpty() }
    }
}
