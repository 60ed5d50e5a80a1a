package unnamed

import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import melvorio.photoeditor.cartoon.R
import melvorio.photoeditor.cartoon.ui.activity.avatar.AvatarEditActivity
import melvorio.photoeditor.cartoon.ui.activity.main.MainActivity
import melvorio.photoeditor.cartoon.ui.activity.video.AiVideoUnlockActivity
import melvorio.photoeditor.cartoon.viewmodel.ChangeBgViewModel

class ItemClickHandler(
    val target: Any,
    val kind: Int
) : Ii0, Ov, X60.a_2 {

    override fun b(payload: Any) {
        (payload as kl0.c).a(target as bP0)
    }

    override fun e(adapter: ik, view: View, i: Int) {
        when (kind) {
            0 -> {
                val fragment = target as TemplateFragment
                val bean = fragment.adapter.b_3[i]
                val context = fragment.context
                if (context is MainActivity) {
                    context.intent.putExtra(StringDecoder.decode("", ""), null as String?)
                    context.intent.putExtra(StringDecoder.decode("", ""), bean.categoryId)
                    context.intent.putExtra(StringDecoder.decode("", ""), bean.imageUrl)
                    context.intent.putExtra(StringDecoder.decode("", ""), bean.getLocalizedTitle(context))
                    context.intent.putExtra(StringDecoder.decode("", ""), bean.isPro)
                    val bundle = Bundle()
                    bundle.putString(StringDecoder.decode("", ""), context.intent.getStringExtra(StringDecoder.decode("", "")))
                    bundle.putString(StringDecoder.decode("", ""), context.intent.getStringExtra(StringDecoder.decode("", "")))
                    bundle.putString(StringDecoder.decode("", ""), context.intent.getStringExtra(StringDecoder.decode("", "")))
                    bundle.putBoolean(StringDecoder.decode("", ""), context.intent.getBooleanExtra(StringDecoder.decode("", ""), false))
                    context.startActivity(Intent(context, AiVideoUnlockActivity::class.java).putExtra(StringDecoder.decode("", ""), bundle).putExtra(StringDecoder.decode("", ""), context.intent.getStringExtra(StringDecoder.decode("", ""))))
                }
            }
            1 -> {
                val activity = target as AvatarEditActivity
                if (i != -1 && activity.binding.titleView.isEnabled) {
                    activity.isFirstLoad = true
                    activity.currentOffset = 0
                    for (x in 0 until i) {
                        activity.currentOffset += (activity.categoryItems.get(x) as AvatarImage).thumbs.size
                    }
                    activity.scrollToCenter(activity.currentOffset)
                    val thumbnailAdapter = activity.thumbnailAdapter
                    thumbnailAdapter.selectedIndex = i
                    thumbnailAdapter.notifyDataSetChanged()
                }
            }
            else -> {
                val changeBgFragment = target as ChangeBgFragment
                if (changeBgFragment.isViewDestroyed() || !ActionGate.isAllowed(StringDecoder.decode("", "")) || i == -1 || changeBgFragment.styleAdapter.selectedIndex == i) return
                val styleItem = changeBgFragment.styleAdapter.b_3[i]
                FirebaseEventLogger.logActionWithLabel(changeBgFragment.requireContext(), AnalyticsEvent.CHANGE_BACKGROUND, styleItem.packageName + "_Click")
                val back = TextUtils.isEmpty(styleItem.layerBackPath)
                val front = TextUtils.isEmpty(styleItem.layerFrontPath)
                // The style can be applied directly only when every layer it names is already on disk.
                val cacheReady = if (back && front) false else ((if (back) true else FileUtils.fileExists(styleItem.layerBackPath)) and (if (front) true else FileUtils.fileExists(styleItem.layerFrontPath)))
                if (!cacheReady) {
                    val context = changeBgFragment.requireContext()
                    val cm = context.getSystemService("connectivity") as ConnectivityManager
                    val network = cm.getActiveNetwork()
                    val connected = if (network != null) {
                        val capabilities = cm.getNetworkCapabilities(network)
                        capabilities != null && (capabilities.hasTransport(1) || capabilities.hasTransport(0) || capabilities.hasTransport(3) || capabilities.hasTransport(4) || capabilities.hasTransport(5))
                    } else false
                    if (!connected) {
                        if (changeBgFragment.isAttachedSafe()) {
                            ToastManager.enqueueMessage(changeBgFragment.getString(R.string.check_network_toast))
                        }
                    } else {
                        changeBgFragment.pendingStyle = styleItem.packageName
                        val vm = changeBgFragment.changeBgViewModel.value as ChangeBgViewModel
                        val styleName = styleItem.packageName
                        vm.viewModelScope.launch(Dispatchers.IO) {
                            vm.downloadStyle(styleItem, styleName)
                        }
                        changeBgFragment.styleAdapter.notifyItemChanged(i)
                    }
                } else {
                    changeBgFragment.applyStyle(styleItem)
                    SelectionState.position = i
                    SelectionState.selectedIndex = changeBgFragment.selectedIndex
                    changeBgFragment.styleAdapter.selectItem(i)
                }
            }
        }
    }

    override fun then(task: eG0): Any {
        val provider = target as HB
        val result: P91
        if (provider.c()) {
            val token = provider.k
            an0.h(token)
            result = rG0.e(fB(token.c(), null))
        } else {
            val error = RK("No AppCheckProvider installed.")
            result = rG0.e(fB("", error))
        }
        return result
    }
}
