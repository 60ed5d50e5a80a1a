/*
 * Feeds an AI cartoon style picker from two view model flows by launching two coroutines on the
 * receiver scope. Each collects only while the fragment lifecycle is at least CREATED. The first
 * rebuilds the sorted category list and the flattened style list for the adapters, and selects the
 * style whose image path matches the fragment's. If a matching style is found and a network is
 * present, it starts generation. The second reacts to progress, error and image events by updating
 * progress, messages, selection and the bottom panel. The selectedStyle set by the first collector
 * is what the image handler records and loads from cache.
 */
package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.text.TextUtils
import android.view.Gravity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import melvorio.photoeditor.cartoon.cartoonphotoeditor.R

internal fun CoroutineScope.initDataCoroutine5(fragment: ImageAiCartoonNewFragment) {
    launch {
        fragment.aiCartoonViewModel.uiState.flowWithLifecycle(
            lifecycle = fragment.lifecycle,
            minActiveState = Lifecycle.State.CREATED
        ).collect { avatarList ->
            val newAvatarList =
                avatarList.toMutableList().sortedWith(AvatarComparator(fragment))
            // Clearing before addAll makes each emission replace the previous lists instead of
            // appending to them.
            fragment.categories.clear()
            fragment.categories.addAll(newAvatarList)
            // Styles are concatenated in sorted category order, so a style's index is its position
            // in that combined list; categories with 3 and 2 styles give indices 0 to 4, and the
            // second category's first style is at 3.
            val newStyleList = newAvatarList.map { it.styles }.flatten()
            fragment.styles.clear()
            fragment.styles.addAll(newStyleList)
            // Fresh ArrayList copies go to the adapters, so a later clear or addAll on the
            // fragment's lists does not alter a list an adapter already holds.
            fragment.categoryAdapter.submitList(ArrayList(fragment.categories))
            fragment.styleAdapter.submitList(ArrayList(fragment.styles))
            // TextUtils.isEmpty is true for both null and "", so either case falls through to
            // scrolling to the first style.
            if (!TextUtils.isEmpty(fragment.imagePath)) {
                // On duplicate paths the first match wins; -1 means no style has this image path.
                val matchIndex = newStyleList.indexOfFirst { it.imagePath == fragment.imagePath }
                val (styleIndex, item) =
                    if (matchIndex != -1) Pair(matchIndex, newStyleList[matchIndex]) else Pair(-1, null)
                if (styleIndex != -1 && item != null) {
                    fragment.scrollToStyle(styleIndex)
                    fragment.scrollToPosition(styleIndex)
                    fragment.styleAdapter.setSelectedPosition(styleIndex)
                    val style = item.styleName ?: ""
                    val imagePath = item.imagePath ?: ""
                    // styleIndex takes the item's own index field, not its position in the
                    // combined list used for scrolling and selection.
                    fragment.styleIndex = item.index
                    fragment.selectedStyle =
                        AiAvatarResultBean(StringDecoder.decode("", ""), style, imagePath, item.isEnhance)
                    val context = fragment.requireContext()
                    val manager =
                        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    val activeNetwork = manager.activeNetwork
                    // return@collect ends handling of this emission only; the selection above
                    // stays applied, startAiCartoon is skipped, and the collector keeps receiving
                    // later emissions.
                    if (activeNetwork == null) {
                        ToastManager.enqueueMessage(fragment.getString(R.string.br))
                        return@collect
                    }
                    val networkCapabilities = manager.getNetworkCapabilities(activeNetwork)
                    // A network counts as usable only if it reports at least one of these five
                    // transports; null capabilities are treated like no network.
                    if (networkCapabilities == null ||
                        !networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) &&
                        !networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) &&
                        !networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) &&
                        !networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN) &&
                        !networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI_AWARE)
                    ) {
                        ToastManager.enqueueMessage(fragment.getString(R.string.br))
                        return@collect
                    }
                    // Reached only when a matching style exists and the network check passed.
                    fragment.startAiCartoon()
                } else {
                    // No style matches the path, so both scroll positions reset to the first
                    // style.
                    fragment.scrollToStyle(0)
                    fragment.scrollToPosition(0)
                }
            } else {
                fragment.scrollToStyle(0)
                fragment.scrollToPosition(0)
            }
        }
    }

    launch {
        fragment.aiCartoonViewModel.eventChannelRef.flowWithLifecycle(
            lifecycle = fragment.lifecycle,
            minActiveState = Lifecycle.State.CREATED
        ).collect {
            when (it) {
                is ViewEvent.ProgressEvent -> {
                    fragment.showProgress(it.progress)
                }

                is ViewEvent.ErrorEvent -> {
                    // The activity's EventFragment is put into loading state only while the
                    // fragment's panel is hidden.
                    if (!fragment.isPanelVisible) {
                        (fragment.requireActivity() as BaseActivity)
                            .findFragmentByClass(EventFragment::class.java)
                            ?.setLoading(true)
                    }
                    // Codes 1028 and 1031 share one toast, 1032 opens a dialog, 1040 shows
                    // nothing, and any other code gets the generic toast.
                    when (it.code) {
                        1028, 1031 -> {
                            ToastManager.enqueueMessage(fragment.getString(R.string.bq))
                        }

                        1032 -> {
                            // The dialog is kept in pendingTask before being shown; its action
                            // listener does nothing, and the !! below reads the value just
                            // assigned.
                            fragment.pendingTask = ImageMessageDialog().apply {
                                title = fragment.resources.getString(R.string.az)
                                message = fragment.resources.getString(R.string.nq)
                                gravity = Gravity.TOP or Gravity.START
                                imageResId = R.drawable.ro
                                imageUri = null
                                setCancelable(true)
                                showProgress = false
                                cancelOnTouchOutside = false
                                actionText = fragment.resources.getString(R.string.b3)
                                actionListener = {
                                }
                            }
                            val dialog = fragment.pendingTask!!
                            val manager = fragment.parentFragmentManager
                            showDialog("", "", manager, dialog, manager)
                        }

                        1040 -> {
                            // no message is shown for this code
                        }

                        else -> {
                            ToastManager.enqueueMessage(fragment.getString(R.string.bp))
                        }
                    }
                    // Selection goes back to lastPosition, which the image handler sets after each
                    // successful result. getOrNull yields null for an out-of-range position such
                    // as -1, and then the panel is left unchanged.
                    fragment.styleAdapter.setSelectedPosition(fragment.lastPosition)
                    val currentStyle =
                        fragment.styleAdapter.items.getOrNull(fragment.styleAdapter.selectedPosition)
                    if (currentStyle != null) {
                        // A style with state 3 shows the bottom panel only when checkPurchaseState
                        // returns false; every other state hides it.
                        if (currentStyle.state == 3) {
                            if (BillingPreferences.checkPurchaseState()) {
                                fragment.setBottomPanelVisible(false)
                            } else {
                                fragment.setBottomPanelVisible(true)
                            }
                        } else {
                            fragment.setBottomPanelVisible(false)
                        }
                    }
                    logE(
                        StringDecoder.decode("", ""),
                        "request Ai Avatar error: ${it.code}: ${it.message}"
                    )
                    // Progress is reset after every error, whatever the code.
                    fragment.aiCartoonViewModel.resetProgress()
                }

                is ViewEvent.ImageEvent -> {
                    // Progress is forced to 100 before the result is applied, even when the result
                    // turns out to be unusable.
                    fragment.showProgress(100)
                    if (!fragment.isPanelVisible) {
                        (fragment.requireActivity() as BaseActivity)
                            .findFragmentByClass(EventFragment::class.java)
                            ?.setLoading(true)
                    }
                    val targetBitmap = it.bitmap
                    val currentItem = fragment.selectedStyle
                    // The editor shows the bitmap loaded from the selected style's cached path,
                    // not targetBitmap itself; targetBitmap is only checked for validity. History
                    // grows only on this success path.
                    if (targetBitmap.isValid() && currentItem != null) {
                        fragment.styleHistory.add(currentItem)
                        val newBitmap = BitmapCache.loadFromCache(currentItem.cachedPath)
                        fragment.editorView?.setCurrentBitmap(newBitmap, true)

                    } else {
                        ToastManager.enqueueMessage(fragment.getString(R.string.bp))
                    }

                    fragment.aiCartoonViewModel.resetProgress()
                    // Selection moves to the adapter item matching selectedStyle. lastPosition is
                    // updated so that a later error restores this position.
                    val currentStyle = fragment.styleAdapter.findItem(fragment.selectedStyle)
                    if (currentStyle != null) {
                        fragment.styleAdapter.setSelectedPosition(
                            fragment.styleAdapter.getItemPosition(currentStyle)
                        )
                        fragment.lastPosition = fragment.styleAdapter.selectedPosition
                        if (currentStyle.state == 3) {
                            if (BillingPreferences.checkPurchaseState()) {
                                fragment.setBottomPanelVisible(false)
                            } else {
                                fragment.setBottomPanelVisible(true)
                            }
                        } else {
                            fragment.setBottomPanelVisible(false)
                        }
                    } else {
                        // With no matching item in the adapter, the panel is hidden.
                        fragment.setBottomPanelVisible(false)
                    }
                    // The tip is shown after every image event, successful or not.
                    fragment.setTipVisible(true)
                }
            }
        }
    }
}
