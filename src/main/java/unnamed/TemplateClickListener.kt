/*
 * Serves as one click and result handler for several screens, chosen by variant. Variant 5 handles
 * a home portrait strip, variant 1 the cartoon style list, variant 3 the gallery grid, and any
 * other value the edit tool list. Each branch casts outer to the screen it expects, so the variant
 * must match the object passed in, or the cast throws. As an activity-result callback it expects
 * outer to be an ImageEditTemplateActivity. On RESULT_OK it logs and looks up that activity's
 * ImageTemplatesFragment. Network-dependent branches check the active network's transports and
 * show the R.string.dj toast when none is usable.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import melvorio.photoeditor.cartoon.cartoonphotoeditor.R
import melvorio.photoeditor.cartoon.ui.activity.ImageEditTemplateActivity
import melvorio.photoeditor.cartoon.ui.activity.portrait.AiPortraitActivity
import melvorio.photoeditor.cartoon.photoproc.editorview.aicartoon.CartoonEditorView

class TemplateClickListener(
    val outer: Any,
    val variant: Int
) : ActivityResultCallback<ActivityResult>, DatabaseFunction {

    /** The template group of a home portrait strip whose thumbnail clicks this listener takes. */
    var group: TemplateGroup? = null

    /**
     * Fixes variant 5, so onItemClick takes the home portrait branch with this group.
     */
    constructor(group: TemplateGroup, fragment: HomeAiPortraitFragment) : this(fragment, 5) {
        this.group = group
    }

    override fun onActivityResult(result: ActivityResult) {
        // Other result codes do nothing.
        if (result.resultCode == Activity.RESULT_OK) {
            val message = StringDecoder.decode("", "")
            Logger2.log(ImageEditTemplateActivity.TAG, message)
            val templatesFragment = FragmentNavigator.findFragment(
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
            5 -> {
                // A thumbnail of a home portrait strip: the strip is marked seen and the portrait screen opens on that template.
                val fragment = outer as HomeAiPortraitFragment
                // A missing group, an out-of-range position or an item that is not a TemplateItem
                // ends the click quietly.
                val strip = group ?: return
                val item = strip.items.getOrNull(position) as? TemplateItem ?: return
                // The flag write is launched and not awaited, so the portrait screen starts
                // without waiting for it. For a strip with id 7 the key is
                // Fun_Click_Tab_Portrait_7.
                fragment.viewLifecycleOwner.lifecycleScope.launch {
                    AppPreferences.saveBoolean("Fun_Click_Tab_Portrait_" + strip.id, true)
                }
                val intent = Intent(fragment.requireContext(), AiPortraitActivity::class.java)
                intent.putExtra(StringDecoder.decode("", ""), item.name)
                fragment.startActivity(intent)
            }
            1 -> {
                val fragment = outer as AiCartoonFragment
                val context = fragment.requireContext()
                // Requires an active network with a usable transport.
                val manager = context.getSystemService("connectivity") as ConnectivityManager
                val activeNetwork = manager.activeNetwork
                // Failing either the network or the capabilities check drops to the toast after
                // this block.
                if (activeNetwork != null) {
                    val capabilities = manager.getNetworkCapabilities(activeNetwork)
                    if (capabilities != null && (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                                || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                                || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                                || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
                                || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI_AWARE))
                    ) {
                        // position must be within styleItems, or indexing throws.
                        val item = fragment.styleItems[position]
                        // A style whose package already has a generated result is shown from its
                        // cached file instead of being requested again. Clicking the
                        // already-selected position changes nothing.
                        val result = fragment.generatedResults.lastOrNull { it.packageId == item.packageId }
                        if (result != null) {
                            if (position != fragment.styleAdapter().selectedPosition) {
                                fragment.styleAdapter().select(position)
                                // The pro tag appears only for type 3 items when the user is not
                                // pro.
                                fragment.showProTag(item.type == 3 && !BillingHelper.isPro())
                                val bitmap = BitmapLoader.decode(result.cachedPath)
                                fragment.editorView?.let { CartoonEditorView.setBitmap(it, bitmap, true, false, 8) }
                                fragment.setResultVisible(true)
                            }
                            return
                        }
                        // The pending index and result are recorded before the premium gate, so
                        // they stay set even when the dialog below stops the request.
                        fragment.pendingIndex = position
                        fragment.pendingResult = AiAvatarResultBean(
                            StringDecoder.decode("", ""),
                            item.name ?: "",
                            item.packageId ?: "",
                            false
                        )
                        if (!BillingHelper.isPro()) {
                            val type = item.type
                            // Types 0 and 3 always proceed. For example, a type 5 item for a user
                            // who is neither pro nor on a free trial opens the premium dialog and
                            // returns, while a type 3 item goes on to the request.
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
                        // The progress starts from RandomUtils.between(5, 9), before
                        // requestCartoon is called.
                        fragment.startProgress(RandomUtils.between(5, 9))
                        fragment.requestCartoon()
                        return
                    }
                }
                ToastManager.enqueueMessage(fragment.getString(R.string.dj))
            }
            3 -> {
                // Repeat clicks are filtered through ClickGuard.canClickWithin with 800 and a
                // fixed key.
                if (ClickGuard.canClickWithin(800, StringDecoder.decode("", ""))) {
                    val fragment = outer as ImageGalleryFragment
                    // The adapter and its items must be present, since a null result fails the
                    // cast to MediaFileInfo.
                    val item = fragment.portraitAdapter?.items?.get(position) as MediaFileInfo
                    val folderPath = fragment.portraitAdapter?.filterName
                    adapter.getItemViewType(position)
                    // An open panel is collapsed in a coroutine while the click is still handled.
                    if (fragment.isPanelVisible()) {
                        fragment.lifecycleScope.launch { fragment.collapsePanel() }
                    }
                    // When needsCleanup is set, the click toggles the item's selection under the
                    // adapter's filter name; otherwise it is handled as a normal item click.
                    if (fragment.needsCleanup) {
                        fragment.toggleSelection(item, folderPath)
                    } else {
                        fragment.onItemClicked(fragment.portraitAdapter!!.getItem(position))
                    }
                    // Drop a pending click marker for this key.
                    val key = StringDecoder.decode("", "")
                    val clickTimes = ClickGuard.clickTimes
                    val lastClick = clickTimes[key]
                    // Only a -1 entry is removed; a real recorded time stays in clickTimes.
                    if (lastClick != null && lastClick == -1L) {
                        clickTimes.remove(key)
                    }
                }
            }
            else -> {
                if (ClickGuard.canClick(StringDecoder.decode("", ""))) {
                    val fragment = outer as EditFragment
                    // An out-of-range position gives null, and the click does nothing.
                    val tool = ListUtils.getOrNull(position, fragment.toolAdapter.items) as ToolItem?
                    if (tool != null) {
                        val bundle = Bundle()
                        val key = StringDecoder.decode("", "")
                        val type = tool.type
                        // The tool type travels to the opened fragment in the bundle.
                        bundle.putInt(key, type)
                        // Only types 2, 3, 21, 22 and 23 set this; for any other type the !! at
                        // the open call throws.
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
                            // Since && binds tighter than ||, this blocks when capabilities are
                            // null or when none of the five transports is present.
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
                            toolClass = ImageEnhanceNewFragment::class.java
                        } else if (type != 3) {
                            when (type) {
                                21 -> {
                                    FirebaseEventLogger.logActionWithLabel(
                                        fragment.requireContext(),
                                        AnalyticsEvent.TOOL_CLICK,
                                        StringDecoder.decode("", "")
                                    )
                                    toolClass = ImageFragment::class.java
                                }
                                22 -> {
                                    FirebaseEventLogger.logActionWithLabel(
                                        fragment.requireContext(),
                                        AnalyticsEvent.TOOL_CLICK,
                                        StringDecoder.decode("", "")
                                    )
                                    toolClass = OutlineImageFragment::class.java
                                }
                                23 -> {
                                    FirebaseEventLogger.logActionWithLabel(
                                        fragment.requireContext(),
                                        AnalyticsEvent.TOOL_CLICK,
                                        StringDecoder.decode("", "")
                                    )
                                    toolClass = ImageNeonFragment::class.java
                                }
                            }
                        } else {
                            FirebaseEventLogger.logActionWithLabel(
                                fragment.requireContext(),
                                AnalyticsEvent.TOOL_CLICK,
                                StringDecoder.decode("", "")
                            )
                            toolClass = ImageAdjustFragment::class.java
                        }
                        // Types 21 and 23 open in R.id.dl; every other type, such as 22, uses
                        // container 2131361954.
                        val containerId = if (type != 21 && type != 23) 2131361954 else R.id.dl
                        fragment.openToolFragment(toolClass!!, bundle, containerId, false)
                        // The tool panel is hidden once the tool fragment is opened.
                        ViewUtils.setVisible(fragment.toolPanel, false)
                    }
                }
            }
        }
    }
}
