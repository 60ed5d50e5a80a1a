/*
 * Shows background items in a five-column grid and handles taps: a tap passes a null image to the
 * editor, starts a download when the item is not cached and a network is up, or loads the item's
 * photo result. After a tap that is not sent off to download, the choice is recorded in
 * ChangeBgStore and event 4102 is posted to the activity-wide EventViewModel. The adapter lives as
 * long as the fragment: onViewCreated attaches it and its click listener, and onDestroyView
 * detaches both. A selection is shown only while ChangeBgStore.currentPage equals this fragment's
 * lastSelectedPosition.
 */
package unnamed

import android.content.Context
import android.graphics.Rect
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.ArrayList
import java.util.Collections
import melvorio.photoeditor.cartoon.cartoonphotoeditor.R
import melvorio.photoeditor.cartoon.photoproc.editorview.aicartoon.ChangeBgEditorNewView
import melvorio.photoeditor.cartoon.viewmodel.ChangeBgViewModel
import melvorio.photoeditor.cartoon.viewmodel.EventViewModel

/**
 * Bg界面
 */
class ChangeBgFragment2 : BaseFragment() {
    fun canShowAd(): Boolean {
        return AppUtils.isRestrictedRegion()
    }
    override fun getTitle(): String? {
        return Bb.c("", "")
    }

    fun keepsState(): Boolean {
        return false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Later code reads binding!!, so any use before this runs throws.
        binding = RecyclerViewBinding.inflate(inflater)
        return binding!!.root
    }
    override fun onInsetsChanged(index: Int, offsetX: Int, offsetY: Int, rect: Rect) {
    }
    override fun getPopupRect(width: Int, height: Int): Rect {
        return Rect()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The lazily built adapter outlives the view, so the listener and the RecyclerView's
        // reference to it are dropped here; onViewCreated sets both again.
        adapter.onItemClick = null
        binding!!.recyclerView.adapter = null
        setLoadingVisible(loadingView, ViewUtils.isViewShown(loadingView))
    }

    override fun onHiddenChanged(hidden: Boolean) {
        // Rebinds every row each time the fragment is shown or hidden.
        adapter.notifyDataSetChanged()
    }

    fun onItemClicked(position: Int) {
        // RecyclerView.NO_POSITION is -1, which would make the dataList lookup below throw.
        if (position == RecyclerView.NO_POSITION) {
            return
        }
        var backgroundItem = adapter.dataList[position]
        Analytics2.logActionWithLabel(requireContext(), AnalyticsEvent.CHANGE_BG, backgroundItem.name + "_Click")
        if (TextUtils.equals(backgroundItem.name, Bb.c("", ""))) {
            editorView?.setBgImage(null, Bb.c("", ""), 0)
        } else {
            // Items with state -1 skip the download check and go straight to loading.
            if (backgroundItem.state != -1) {
                // A second tap while this name's download is still tracked is logged and ignored,
                // so the same item is never downloaded twice at once.
                if (DownloadManager.downloadProgress.containsKey(backgroundItem.name)) {
                    Logger2.log(TAG, Bb.c("", ""))
                    return
                }

                // Only start when a network is available
                if (!CloudStoreRepository.CacheFiles.resolveChangeBgFile(backgroundItem)) {
                    val connectivityManager =
                        requireContext()
                            .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    val activeNetwork = connectivityManager.activeNetwork
                    if (activeNetwork != null) {
                        val networkCapabilities =
                            connectivityManager.getNetworkCapabilities(activeNetwork)
                        // Any one of these five transports counts as usable; with no active
                        // network, or none of them, the code falls through to the network_error
                        // toast.
                        if (networkCapabilities != null && (networkCapabilities.hasTransport(
                                NetworkCapabilities.TRANSPORT_WIFI
                            )
                                    || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                                    || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                                    || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
                                    || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI_AWARE))
                        ) {
                            Logger2.log(TAG, Bb.c("", ""))
                            val resourceId = backgroundItem.name
                            pendingIds.add(resourceId)
                            // Runs on the ViewModel's scope, so the download is not cancelled when
                            // the fragment's view goes away.
                            changeBgViewModel.viewModelScope.launch(Dispatchers.IO) {
                                changeBgViewModel.downloadChangeBgCoroutine(backgroundItem)
                            }
                            // Rebinds just this row, then returns before the selection code, so an
                            // item that is still downloading does not become selected.
                            adapter.notifyItemChanged(position)
                            return
                        }
                    }
                    // getString needs an attached context, so the toast is skipped once the
                    // fragment is detached.
                    if (this.isAdded) {
                        AppToastQueue.INSTANCE.enqueueMessage(getString(R.string.network_error))
                    }
                    return
                }
            }

            Analytics2.logActionWithLabel(
                requireContext(),
                AnalyticsEvent.CHANGE_BG,
                backgroundItem.name + "_Load"
            )
            // Runs on the fragment's lifecycleScope, so the load is cancelled if the fragment is
            // destroyed first.
            lifecycleScope.launch(Dispatchers.IO) {
                changeBgViewModel.loadPhotoResult(backgroundItem)
            }
        }

        ViewUtils.setVisible(contentView, true)
        // Example: a state-3 item shows loadingView when ConfigUtils.checkPurchaseState() is
        // false; every other state hides it.
        when (backgroundItem.state) {
            3 -> {
                if (!ConfigUtils.checkPurchaseState()) {
                    setLoadingVisible(loadingView, true)
                } else {
                    setLoadingVisible(loadingView, false)
                }

            }
            else -> {
                setLoadingVisible(loadingView, false)
            }
        }
        // These store fields let onResume and onPageChanged restore the selection later; lastPage
        // and lastSelectedPosition are reset to -1.
        ChangeBgStore.add(backgroundItem.name)
        selectedIndex = position
        adapter.setSelectedPosition(selectedIndex)
        ChangeBgStore.selectedPosition = selectedIndex
        ChangeBgStore.lastPage= -1
        ChangeBgStore.lastSelectedPosition = -1
        // Stores this fragment's lastSelectedPosition as the page, which is the value onResume and
        // onPageChanged compare against.
        ChangeBgStore.currentPage = lastSelectedPosition
        // Observers of backEvent, including this fragment's BackEventCallback, receive the event.
        eventViewModel.backEvent.value = ChangeBgEvent(4102)
    }
    companion object {
        val TAG: String = Bb.c("", "")
    }

    /**
     * Scoped to this fragment, whereas eventViewModel is shared with the activity and its other
     * fragments.
     */
    private val changeBgViewModel: ChangeBgViewModel by viewModels()
    val eventViewModel: EventViewModel by activityViewModels()
    private var binding: RecyclerViewBinding? = null

    private var previousPosition = RecyclerView.NO_POSITION

    /**
     * Throws on first use if the activity has no view with this id; LazyThreadSafetyMode.NONE
     * means it must be read from one thread only.
     */
    private val loadingView: View by lazy(LazyThreadSafetyMode.NONE) {
            requireActivity().findViewById<View>(R.id.jz)!!
    }

    /**
     * Built once, on first use, from ActivityActionTask2's c() and cast to
     * SelectableTemplateAdapter.
     */
    val adapter: SelectableTemplateAdapter by lazy(LazyThreadSafetyMode.NONE) {
        ActivityActionTask2(this@ChangeBgFragment2, 8).c() as SelectableTemplateAdapter
    }

    @JvmField var selectedItem: TabItem? = null
    @JvmField var lastSelectedPosition = 0
    private var editorView: ChangeBgEditorNewView? = null
    /**
     * Names of items whose download was started here; the synchronized wrapper serializes access
     * from different threads.
     */
    private val pendingIds = Collections.synchronizedList(ArrayList<String>())
    private var selectedIndex: Int = 0
    fun isTransparent() = false
    fun isBackEnabled() = AppUtils.isRestrictedRegion()
    fun hasMenu() = false
    override fun onResume() {
        super.onResume()
        editorView?.clearColorPicker()
        // Restore the selection only when it was made on this page
        if (ChangeBgStore.currentPage == lastSelectedPosition) {
            adapter.setSelectedPosition(ChangeBgStore.selectedPosition)
        } else {
            adapter.setSelectedPosition(RecyclerView.NO_POSITION)
        }
    }

    /** Another page was chosen: the selection shows only on the page where it was made. */
    fun onPageChanged(page: Int?) {
        if (ChangeBgStore.currentPage == lastSelectedPosition) {
            adapter.setSelectedPosition(ChangeBgStore.selectedPosition)
        } else {
            adapter.setSelectedPosition(RecyclerView.NO_POSITION)
        }
    }

    /** The editor reset the backgrounds (event 4101): no background stays chosen. */
    fun clearSelection() {
        // Both store positions are reset as well, so a later onResume also restores no selection.
        ChangeBgStore.selectedPosition = RecyclerView.NO_POSITION
        ChangeBgStore.lastSelectedPosition = RecyclerView.NO_POSITION
        adapter.setSelectedPosition(RecyclerView.NO_POSITION)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Five columns per row.
        val layoutManager = GridLayoutManager(requireActivity(), 5)
        binding!!.recyclerView.layoutManager = layoutManager
        binding!!.recyclerView.adapter = adapter

        // Null if the host activity has no such view, so every use goes through ?.
        editorView = getHostActivity().findViewById(R.id.ip)

        // Tied to viewLifecycleOwner, so the observers are removed when the view is destroyed and
        // added once more when it is recreated, without duplicates.
        eventViewModel.backEvent.observe(viewLifecycleOwner, Observer(BackEventCallback(this))
        )
        eventViewModel.pageIndex.observe(
            viewLifecycleOwner,
            Observer(PageIndexCallback(this))
        )
        // Runs on the main thread by default, after the adapter is attached.
        lifecycleScope.launch {
            changeBgViewModel.loadChangeBgData(this@ChangeBgFragment2)
        }

        // Set after the adapter is attached; onDestroyView clears it again.
        adapter.onItemClick = object : DatabaseFunction { override fun onItemClick(adapter: BaseItemAdapter<*, *>, view: View, position: Int) {
            onItemClicked(position)
        } }
    }
}
