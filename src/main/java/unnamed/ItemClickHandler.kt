/*
 * Handles a tap on a style item in the background-change fragment. Taps are ignored when the view
 * is destroyed, the gate refuses, the position is -1 or the item is already selected. Otherwise a
 * click event is logged. If every named layer file exists, the style is applied and the selection
 * is stored in StyleSelection. If not, the network is checked, and either a toast is shown or a
 * download starts on the IO dispatcher.
 */
package unnamed

import android.net.ConnectivityManager
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import melvorio.photoeditor.cartoon.R
import melvorio.photoeditor.cartoon.viewmodel.ChangeBgViewModel

class ItemClickHandler(
    val target: Any,
    val kind: Int
) : DatabaseFunction {

    override fun onItemClick(adapter: BaseItemAdapter<*, *>, view: View, i: Int) {
        when (kind) {
            else -> {
                val changeBgFragment = target as ChangeBgFragment
                // Returning here on a repeat tap of the selected item keeps it from being applied
                // or downloaded again.
                if (changeBgFragment.isViewDestroyed() || !ActionGate.isAllowed(StringDecoder.decode("", "")) || i == -1 || changeBgFragment.styleAdapter.selectedPosition == i) return
                val styleItem = changeBgFragment.styleAdapter.getItem(i) as NeonInfo
                FirebaseEventLogger.logActionWithLabel(changeBgFragment.requireContext(), AnalyticsEvent.CHANGE_BACKGROUND, styleItem.packageName + "_Click")
                val back = TextUtils.isEmpty(styleItem.layerBackPath)
                val front = TextUtils.isEmpty(styleItem.layerFrontPath)
                // The style can be applied directly only when every layer it names is already on disk.
                val cacheReady = if (back && front) false else ((if (back) true else FileUtils.fileExists(styleItem.layerBackPath)) and (if (front) true else FileUtils.fileExists(styleItem.layerFrontPath)))
                // Both paths empty gives false, so a style with no layers always takes the
                // download path; with only a back path set, readiness is just whether that one
                // file exists.
                if (!cacheReady) {
                    val context = changeBgFragment.requireContext()
                    val cm = context.getSystemService("connectivity") as ConnectivityManager
                    val network = cm.getActiveNetwork()
                    val connected = if (network != null) {
                        val capabilities = cm.getNetworkCapabilities(network)
                        // Having an active network is not enough; it also needs capabilities with
                        // one of these transports.
                        capabilities != null && (capabilities.hasTransport(1) || capabilities.hasTransport(0) || capabilities.hasTransport(3) || capabilities.hasTransport(4) || capabilities.hasTransport(5))
                    } else false
                    if (!connected) {
                        if (changeBgFragment.isAttachedSafe()) {
                            ToastManager.enqueueMessage(changeBgFragment.getString(R.string.check_network_toast))
                        }
                    } else {
                        // The style name is recorded on the fragment before the download is
                        // launched.
                        changeBgFragment.pendingStyle = styleItem.packageName
                        val vm = changeBgFragment.changeBgViewModel.value as ChangeBgViewModel
                        val styleName = styleItem.packageName
                        vm.viewModelScope.launch(Dispatchers.IO) {
                            vm.downloadStyle(styleItem, styleName)
                        }
                        // The tapped item is redrawn right away, while the download is still
                        // running.
                        changeBgFragment.styleAdapter.notifyItemChanged(i)
                    }
                } else {
                    changeBgFragment.applyStyle(styleItem)
                    // The shared selection is saved before the adapter marks the item as selected.
                    StyleSelection.savedPosition = i
                    StyleSelection.savedIndex = changeBgFragment.selectedIndex
                    changeBgFragment.styleAdapter.setSelected(i)
                }
            }
        }
    }
}
