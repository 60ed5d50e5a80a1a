/*
 * Takes the scope it runs in and starts three collectors there: the avatar model's groups, the
 * avatar model's events and the enhance model's results. Both view models come from a
 * ViewModelProvider of the activity, so they are the activity-scoped instances. Each flow passes
 * through flowWithLifecycle at CREATED, so collection ends when the activity is destroyed. The
 * handlers write straight into the activity's lists, adapters, pager and fields, and call its
 * helpers for progress and failure.
 */
package melvorio.photoeditor.cartoon.ui.activity.avatar

import android.annotation.SuppressLint
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.flowWithLifecycle
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import melvorio.photoeditor.cartoon.viewmodel.AiAvatarViewModel
import melvorio.photoeditor.cartoon.viewmodel.ImageEnhanceViewModel
import unnamed.AvatarImage
import unnamed.AvatarItem
import unnamed.AvatarStyle
import unnamed.CardRecord
import unnamed.Logger2
import unnamed.ViewEvent

/**
 * The avatar edit screen's data, followed while the screen lives: the store's avatar groups become
 * the category tabs and their styles, the generation's progress/result/failure move the loading
 * page and add the new avatar, and the enhance request's result marks the shown avatar enhanced.
 */
class AvatarInitCoroutine(val activity: AvatarEditActivity, val completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val provider = ViewModelProvider(activity)
        val avatarModel = provider[AiAvatarViewModel::class.java]
        val enhanceModel = provider[ImageEnhanceViewModel::class.java]
        val lifecycle = activity.lifecycle
        scope.launch {
            // Each emission replaces the tabs and styles as a whole; it is not merged with the
            // previous one.
            avatarModel.stateFlow.flowWithLifecycle(lifecycle, Lifecycle.State.CREATED).collect { groups ->
                @Suppress("UNCHECKED_CAST")
                showStyles(groups as List<AvatarImage>)
            }
        }
        scope.launch {
            avatarModel.eventChannel.getFlow().flowWithLifecycle(lifecycle, Lifecycle.State.CREATED).collect { event ->
                when (event) {
                    is ViewEvent.ProgressEvent -> activity.setProgressAnimated(event.progress)
                    is ViewEvent.ErrorEvent -> activity.showEnhanceFailed()
                    is ViewEvent.ImageEvent -> addAvatar(event.path ?: avatarModel.avatarData?.cachedPath)
                    else -> Unit
                }
            }
        }
        scope.launch {
            // Both models drive the same progress and failure display, so a generation and an
            // enhance share one loading page.
            enhanceModel.resultChannel.flowWithLifecycle(lifecycle, Lifecycle.State.CREATED).collect { event ->
                when (event) {
                    is ViewEvent.ProgressEvent -> activity.setProgressAnimated(event.progress)
                    is ViewEvent.ErrorEvent -> activity.showEnhanceFailed()
                    is ViewEvent.ImageEvent -> markEnhanced(event.path)
                    else -> Unit
                }
            }
        }
    }

    /** The groups of the screen's kind (all of them when none is tagged so) as tabs; their styles in one strip. */
    @SuppressLint("NotifyDataSetChanged")
    private fun showStyles(groups: List<AvatarImage>) {
        // For example, with 3 groups of which 1 has the screen's styleKey, one tab is built; with
        // none tagged, all 3 become tabs.
        val own = groups.filter { it.tag == activity.styleKey }.ifEmpty { groups }
        val categories = own.map { group -> CardRecord(group.getTitle(activity), group.avatars.map { styleOf(it) }) }
        // Cleared and refilled in place, so the activity keeps the same list objects.
        activity.categoryItems.clear()
        activity.categoryItems.addAll(categories)
        activity.styleItems.clear()
        // Every category's styles joined in tab order, so an index into styleItems spans all tabs.
        activity.styleItems.addAll(categories.flatMap { it.styles })
        activity.thumbnailAdapter.setList(activity.categoryItems)
        activity.styleAdapter.setList(activity.styleItems)
        activity.isStyleListReady = true
        if (activity.avatarItems.isNotEmpty()) {
            // currentIndex is clamped into the pager's range; with 4 avatars and currentIndex 7
            // the item at 3 is used.
            val shown = activity.avatarItems[activity.currentIndex.coerceIn(0, activity.avatarItems.size - 1)]
            val index = activity.styleItems.indexOfFirst { it.styleId == shown.styleId }
            // The strip scrolls to and selects the shown avatar's style only when that style is in
            // the new list; the page number is updated either way.
            if (index >= 0) {
                AvatarEditActivity.scrollToStyle(activity, index)
                activity.scrollToCenter(index)
                activity.styleAdapter.select(index)
            }
            activity.updatePageNum()
        }
    }

    private fun styleOf(item: AvatarItem): AvatarStyle {
        val style = AvatarStyle(item.packageId, item.iconUrl, item.kind, item.isPro)
        style.title = item.title
        style.isFeatured = item.featured
        return style
    }

    /** A generated avatar: it joins the pager after the others and is shown. */
    @SuppressLint("NotifyDataSetChanged")
    private fun addAvatar(path: String?) {
        val holder = activity.enhanceHolder
        // An empty or null path, or no enhanceHolder to take the new item's category, title, style
        // id and featured flag from, is treated as a failed generation.
        if (path.isNullOrEmpty() || holder == null) {
            activity.showEnhanceFailed()
            return
        }
        Logger2.debug(AvatarEditActivity.LOG_TAG, "avatar ready: $path")
        val item = AvatarItem(holder.categoryKey, holder.title, holder.styleId, holder.isFeatured)
        item.imagePath = path
        // Appended last, so its index is size - 1; that becomes currentIndex and the pager jumps
        // there without animation.
        activity.avatarItems.add(item)
        activity.titleAdapter.notifyDataSetChanged()
        activity.binding.pageIndicator.setPageCount(activity.avatarItems.size)
        activity.currentIndex = activity.avatarItems.size - 1
        activity.binding.previewPager.setCurrentItem(activity.currentIndex, false)
        AvatarEditActivity.dismissLoadingDialog(activity)
        activity.updatePageNum()
    }

    /** The enhanced picture of the avatar that asked for it: it is shown in place of the plain one. */
    @SuppressLint("NotifyDataSetChanged")
    private fun markEnhanced(path: String?) {
        // pendingPosition is the avatar the enhance was asked for; -1, any index outside
        // avatarItems or an empty path ends as a failure.
        val index = activity.pendingPosition
        if (path.isNullOrEmpty() || index !in activity.avatarItems.indices) {
            activity.showEnhanceFailed()
            return
        }
        val item = activity.avatarItems[index]
        item.enhancedPath = path
        item.isEnhanced = true
        // Reset to -1 so a later result with no new request fails instead of touching this avatar
        // again.
        activity.pendingPosition = -1
        activity.titleAdapter.notifyDataSetChanged()
        AvatarEditActivity.dismissLoadingDialog(activity)
        activity.updatePageNum()
    }
}
