package unnamed

import android.app.Activity
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import melvorio.photoeditor.cartoon.ui.activity.PolicyActivity
import kotlinx.coroutines.launch
import melvorio.photoeditor.cartoon.cartoonphotoeditor.R
import melvorio.photoeditor.cartoon.ui.activity.ImageEditTemplateActivity

class TemplateClickListener(
    val outer: Any,
    val variant: Int
) : ActivityResultCallback<ActivityResult>, DatabaseFunction, ItemClickListener, TaskContinuation, OnApplyWindowInsetsListener {

    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val message = StringDecoder.decode("", "")
            Logger2.log(ImageEditTemplateActivity.TAG, message)
            val templatesFragment = UiUtils.findFragment(
                outer as ImageEditTemplateActivity,
                ImageTemplatesFragment::class.java
            ) as ImageTemplatesFragment?
        }
    }

    override fun onItemClick(
        adapter: BaseItemAdapter<*, *>,
        view: View,
        position: Int
    ) {
        when (variant) {
            1 -> {
                val fragment = outer as CartoonFragment
                val context = fragment.requireContext()
                // Requires an active network with a usable transport.
                val manager = context.getSystemService("connectivity") as ConnectivityManager
                val activeNetwork = manager.activeNetwork
                if (activeNetwork != null) {
                    val capabilities = manager.getNetworkCapabilities(activeNetwork)
                    if (capabilities != null && (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                                || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                                || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                                || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
                                || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI_AWARE))
                    ) {
                        val item = fragment.styleItems[position]
                        val result = fragment.generatedResults.lastOrNull { it.styleId == item.styleId }
                        if (result != null) {
                            if (position != fragment.styleAdapter().selectedPosition) {
                                fragment.styleAdapter().select(position)
                                fragment.showProTag(item.type == 3 && !BillingHelper.isPro())
                                val bitmap = BitmapLoader.decode(result.imagePath)
                                fragment.editorView?.setImage(bitmap, true)
                                fragment.setResultVisible(true)
                            }
                            return
                        }
                        fragment.pendingIndex = item.index
                        fragment.pendingResult = CartoonResult(
                            StringDecoder.decode("", ""),
                            item.name ?: "",
                            item.styleId ?: "",
                            item.category
                        )
                        if (!BillingHelper.isPro()) {
                            val type = item.type
                            if (type != 3 && type != 0 && !BillingHelper.hasFreeTrial()) {
                                val title = fragment.getString(2131887015)
                                val message = fragment.getString(2131886243)
                                UiUtils.showPremiumDialog(
                                    fragment.requireActivity(),
                                    item,
                                    StringDecoder.decode("", ""),
                                    title,
                                    message
                                )
                                return
                            }
                        }
                        fragment.styleAdapter().select(position)
                        fragment.startProgress(RandomUtils.between(5, 9))
                        fragment.requestCartoon()
                        return
                    }
                }
                ToastManager.enqueueMessage(fragment.getString(R.string.dj))
            }
            3 -> {
                if (ClickGuard.canClickWithin(800, StringDecoder.decode("", ""))) {
                    val fragment = outer as GalleryFragment
                    val item = fragment.mediaAdapter?.items?.get(position) as MediaFileInfo
                    val folderPath = fragment.mediaAdapter?.folderPath
                    adapter.getItemViewType(position)
                    if (fragment.isFolderListShown) {
                        fragment.lifecycleScope.launch { fragment.hideFolderList() }
                    }
                    if (fragment.isMultiSelect) {
                        fragment.selectMedia(item, folderPath)
                    } else {
                        fragment.previewMedia(fragment.mediaAdapter!!.pathAt(position))
                    }
                    // Drop a pending click marker for this key.
                    val key = StringDecoder.decode("", "")
                    val clickTimes = ClickGuard.clickTimes
                    val lastClick = clickTimes[key]
                    if (lastClick != null && lastClick == -1L) {
                        clickTimes.remove(key)
                    }
                }
            }
            else -> {
                if (ClickGuard.canClick(StringDecoder.decode("", ""))) {
                    val fragment = outer as ToolsFragment
                    val tool = ListUtils.getOrNull(position, fragment.toolAdapter.items) as ToolItem?
                    if (tool != null) {
                        val bundle = Bundle()
                        val key = StringDecoder.decode("", "")
                        val type = tool.type
                        bundle.putInt(key, type)
                        var toolClass: Class<*>? = null
                        if (type == 2) {
                            val context = fragment.requireContext()
                            // Requires an active network with a usable transport.
                            val manager = context.getSystemService("connectivity") as ConnectivityManager
                            val activeNetwork = manager.activeNetwork
                            if (activeNetwork == null) {
                                ToastManager.enqueueMessage(fragment.getString(R.string.dj))
                                return
                            }
                            val capabilities = manager.getNetworkCapabilities(activeNetwork)
                            if (capabilities == null || !capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                                && !capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                                && !capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                                && !capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
                                && !capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI_AWARE)
                            ) {
                                ToastManager.enqueueMessage(fragment.getString(R.string.dj))
                                return
                            }
                            FirebaseEventLogger.logActionWithLabel(
                                fragment.requireContext(),
                                AnalyticsEvent.TOOL_CLICK,
                                StringDecoder.decode("", "")
                            )
                            toolClass = CloudToolFragment::class.java
                        } else if (type != 3) {
                            when (type) {
                                21 -> {
                                    FirebaseEventLogger.logActionWithLabel(
                                        fragment.requireContext(),
                                        AnalyticsEvent.TOOL_CLICK,
                                        StringDecoder.decode("", "")
                                    )
                                    toolClass = FullScreenToolFragment::class.java
                                }
                                22 -> {
                                    FirebaseEventLogger.logActionWithLabel(
                                        fragment.requireContext(),
                                        AnalyticsEvent.TOOL_CLICK,
                                        StringDecoder.decode("", "")
                                    )
                                    toolClass = PanelToolFragment::class.java
                                }
                                23 -> {
                                    FirebaseEventLogger.logActionWithLabel(
                                        fragment.requireContext(),
                                        AnalyticsEvent.TOOL_CLICK,
                                        StringDecoder.decode("", "")
                                    )
                                    toolClass = OverlayToolFragment::class.java
                                }
                            }
                        } else {
                            FirebaseEventLogger.logActionWithLabel(
                                fragment.requireContext(),
                                AnalyticsEvent.TOOL_CLICK,
                                StringDecoder.decode("", "")
                            )
                            toolClass = EditToolFragment::class.java
                        }
                        val containerId = if (type != 21 && type != 23) 2131361954 else R.id.dl
                        fragment.openToolFragment(toolClass!!, bundle, containerId, false)
                        ViewUtils.setVisible(fragment.toolPanel, false)
                    }
                }
            }
        }
    }

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val activity = outer as PolicyActivity
        return PolicyActivity.applyWindowInsets(activity, view, insets)
    }

    override fun then(task: PendingTask): Any? {
        return (outer as TaskFactory).call() as PendingTask?
    }
}
