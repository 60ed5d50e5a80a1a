/*
 * Handles two callbacks for the screen passed in as owner: a result returned from another screen,
 * applied to the portrait editor, and list taps, whose handling depends on type. onResult casts
 * owner to PortraitEditActivity and checks for an active network with a listed transport. It then
 * moves the returned extras into the editor's current style and either saves directly or opens the
 * store, based on billing flags. onItemClick with type 0 expects a PackageListView inside
 * MainActivity and starts the avatar flow; any other type expects ImageResultNewActivity and opens
 * a tool chosen by the tapped item's tag. Each `as` cast throws if owner has another type, so
 * owner must match both type and the callback used.
 */
package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.view.View
import melvorio.photoeditor.cartoon.ui.activity.ImageResultNewActivity
import melvorio.photoeditor.cartoon.ui.activity.PortraitEditActivity
import melvorio.photoeditor.cartoon.ui.activity.main.MainActivity

class UsageClickHandler(val owner: Any, val type: Int) : DatabaseFunction, ItemClickListener {
    override fun onResult(result: Any?) {
        val res = result as S1

        // Only result code -1 (Android's RESULT_OK) with non-null data is handled; a cancelled
        // result or missing data returns silently, without the toast.
        if (res.resultCode == -1) {
            res.data?.let { data ->
                val act = owner as PortraitEditActivity

                // Get ConnectivityManager
                val cm = act.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

                // Coba ambil active network (modern API)
                val net = cm.activeNetwork
                // A null network, null capabilities or no listed transport all fall through to the
                // toast at the end.
                if (net != null) {
                    val caps = cm.getNetworkCapabilities(net)
                    if (caps != null) {
                        // Any one of these five transports passes; a network that reports only
                        // another transport, such as Bluetooth, gets the toast.
                        val hasValidTransport = caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                                caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                                caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) ||
                                caps.hasTransport(NetworkCapabilities.TRANSPORT_VPN) ||
                                caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI_AWARE)

                        if (hasValidTransport) {
                            // Ambil data dari intent
                            val boxRaw = data.getStringExtra(StringDecoder.decode("", "")) ?: ""
                            val boxId = data.getStringExtra(StringDecoder.decode("", "")) ?: ""

                            // A missing extra becomes an empty string, so the log label and the
                            // style model never hold null.
                            val logLabel = StringConcat.concat("box:", boxRaw, "", boxId)
                            Logger2.log(PortraitEditActivity.TAG, logLabel)

                            val cartoonUrl = data.getStringExtra(StringDecoder.decode("", "")) ?: ""

                            // simpan parameter
                            act.savedParams = act.currentParams
                            // The previous style is kept in savedParams before being replaced. The
                            // third extra becomes the model id, and the first two become title and
                            // description.
                            act.currentParams = StyleModel(
                                id = cartoonUrl,
                                title = boxRaw,
                                description = boxId
                            )
                            // The bitmap is looked up in the cache by the same string used as the
                            // model id.
                            act.originalBitmap = BitmapCache.loadFromCache(cartoonUrl)
                            // When restoredIndex is -1, the handler stops here after params and
                            // bitmap are already replaced, so neither save nor store runs.
                            // Otherwise it must be a valid index into thumbnailItems; an empty
                            // list skips the selection update but continues.
                            if (act.restoredIndex != -1) {
                                val list = act.thumbnailItems
                                if (list.isNotEmpty()) {
                                    val item = list[act.restoredIndex]
                                    act.currentEffectId = item.name
                                    act.imagePath = item.label
                                    // The view model gets the item's label as the image path and
                                    // its name as the effect id.
                                    act.getViewModel().updateSelection(act.imagePath, act.currentEffectId)
                                }
                            } else {
                                return
                            }

                            // Reset before branching; only the store path sets it back to
                            // restoredIndex.
                            act.selectedIndex = -1
                            // A direct save needs both flags true. If either is false and ads can
                            // show, the store opens; if ads cannot show, it saves anyway. Example:
                            // purchased but celebrate disabled, with ads allowed, goes to the
                            // store.
                            if (BillingPreferences.isProCelebrateEnabled() && BillingPreferences.checkPurchaseState()) {
                                act.checkNetworkAndSave()
                            } else {
                                if (BillingPreferences.canShowAds()) {
                                    // With an empty thumbnail list, nothing happens in this
                                    // branch: no save, no store, and selectedIndex stays -1.
                                    act.thumbnailItems.let { list ->
                                        if (list.isNotEmpty()) {
                                            act.selectedIndex = act.restoredIndex
                                            val i = act.selectedIndex
                                            act.pendingAction = true
                                            val selectedItem = list[i]
                                            // The store receives one int argument, 1, under the
                                            // decoded key.
                                            val args = Bundle().apply {
                                                putInt(StringDecoder.decode("", ""), 1)
                                            }
                                            FragmentNavigator.showStoreFragmentWithStrings(
                                                act,
                                                selectedItem,
                                                StringDecoder.decode("", ""),
                                                act.getString(R.string.exif_used_ai_cartoons),
                                                act.getString(R.string.album_trending_style_label),
                                                args
                                            )
                                        }
                                    }
                                } else {
                                    act.checkNetworkAndSave()
                                }
                            }
                            // Returning here keeps the no-network toast from showing after a
                            // handled result.
                            return
                        }
                    }
                }

                // Kalau network tidak ditemukan atau tidak ada transport valid
                ToastManager.enqueueMessage(act.getString(R.string.ac_reg_tv))
            }
        }
    }

    /**
     * The adapter parameter is not read; the tapped item is taken from the owner's own adapter at
     * position.
     */
    override fun onItemClick(adapter: BaseItemAdapter, view: View, position: Int) {
        when (type) {
            0 -> {
                StringDecoder.decode("", "")
                StringDecoder.decode("", "")
                val packageList = owner as PackageListView
                // A safe cast: if the list's context is not a MainActivity, the tap does nothing.
                val activity = packageList.context as? MainActivity
                if (activity != null) {
                    val saved = AppPreferences.getSettingIntOrMinusOne()
                    val currentEnum = EditorMode.AVATAR
                    val ctx = packageList.context
                    // A stored setting above AVATAR's ordinal launches the main block on the
                    // activity's lifecycle scope; any value at or below it sends the flow-new
                    // event instead.
                    if (saved > currentEnum.ordinal) {
                        CoroutineLauncher.launch(LifecycleScopes.of(activity), ViewFinder.dispatcher(), MainLaunchBlock(2, null), 2)
                    } else {
                        FirebaseEventLogger.sendFlowNewEvent(ctx, currentEnum)
                    }
                    AnalyticsHelper.logWithPrefix("Avatar_", packageList.mPackageName, ctx, AnalyticsEvent.AVATAR)
                    // Logged label example: a categoryId of "pets" gives "pets_Click".
                    val item = (packageList.adapter.items[position] as TemplateConfig)
                    FirebaseEventLogger.logActionWithLabel(activity, AnalyticsEvent.AVATAR_CATEGORY, item.categoryId + "_Click")
                    val varParam = StringDecoder.decode("", "")
                    FirebaseEventLogger.logVariantEvent(ctx, varParam)
                    // Both sizes are set to 256, and the source tag is set, before
                    // MainActivity.launch runs.
                    AppState.imageSize = 256
                    AppState.sourceTag = StringDecoder.decode("", "")
                    AppState.outputSize = 256
                    // A null extraText is passed as an empty string; the mode passed is 10.
                    val w = item.extraText ?: ""
                    val catId = item.categoryId
                    val determineMgId = item.mgId
                    MainActivity.launch(
                        activity,
                        catId,
                        10,
                        extraText = w,
                        mgId = determineMgId,
                        from = StringDecoder.decode("", "")
                    )
                }
            }
            else -> {
                // Any type other than 0 takes this branch.
                StringDecoder.decode("", "")
                StringDecoder.decode("", "")
                val activity = owner as ImageResultNewActivity
                val resultAdapter = activity.adapter
                // A missing adapter gives a null item, so eventTag is null.
                val info = if (resultAdapter != null) {
                    resultAdapter.items[position] as HomeTrendingNewFragment.TrendingGroupFuncBean
                } else {
                    null
                }

                val eventTag = info?.eventTag

                // Branches are compared in order and the first equal tag wins; a tag matching no
                // branch does nothing. Each branch opens a tool with its own numeric id (17, 1,
                // 11, 16 or 13) and logs RESULT_TOOL.
                when (eventTag) {
                    StringDecoder.decode("", "") -> {
                        // Only this tool call passes a source and an explicit null extra.
                        activity.openTool(
                            StringDecoder.decode("", ""),
                            17,
                            source = StringDecoder.decode("", ""),
                            extra = null
                        )
                        FirebaseEventLogger.logActionWithLabel(activity, AnalyticsEvent.RESULT_TOOL, StringDecoder.decode("", ""))
                    }
                    StringDecoder.decode("", "") -> {
                        activity.openTool(StringDecoder.decode("", ""), 1)
                        FirebaseEventLogger.logActionWithLabel(activity, AnalyticsEvent.RESULT_TOOL, StringDecoder.decode("", ""))
                    }
                    StringDecoder.decode("", "") -> {
                        activity.openTool(StringDecoder.decode("", ""), 11)
                        FirebaseEventLogger.logActionWithLabel(activity, AnalyticsEvent.RESULT_TOOL, StringDecoder.decode("", ""))
                    }
                    StringDecoder.decode("", "") -> {
                        activity.openTool(StringDecoder.decode("", ""), 16)
                        FirebaseEventLogger.logActionWithLabel(activity, AnalyticsEvent.RESULT_TOOL, StringDecoder.decode("", ""))
                    }
                    StringDecoder.decode("", "") -> {
                        // The config value defaults to true and is cast to Boolean. The store
                        // opens only when the flag is false and nothing is purchased; for example,
                        // flag false with a purchase still opens tool 13.
                        val removeObjectEnabled =
                            AppPreferences.read(AppPreferences.ConfigFlows.getConfigJ(), true) as Boolean

                        // Flag mati dan belum ada pembelian → buka store dan stop
                        if (!removeObjectEnabled && !BillingPreferences.checkPurchaseState()) {
                            // The store gets one string argument, and no tool event is logged on
                            // this path.
                            val args = Bundle().apply {
                                putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                            }
                            FragmentNavigator.showStoreFragment(activity, args)
                        } else {
                            activity.openTool(StringDecoder.decode("", ""), 13)
                            FirebaseEventLogger.logActionWithLabel(activity, AnalyticsEvent.RESULT_TOOL, StringDecoder.decode("", ""))
                        }
                    }
                }
            }
        }
    }
}
