package unnamed

import android.os.Bundle
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog

/*
 * The names the list click code (CallbackAdapter) reads the lists' items and pages by, onto the
 * members that hold them.
 */

/** An effect's kind: the feature type it opens (8 the face swap), as the config's openActivityFrom. */
val PhotoFilterItem.kind: Int get() = openActivityFrom

/** The category the effect's feature opens at, as the config's id. */
val PhotoFilterItem.categoryId: Int get() = id

/** The name the effect's clicks are logged under, as the config's key. */
val PhotoFilterItem.eventName: String? get() = key

/** Opens the effect [name] of [effect] in the editor (EffectListFragment.openEffect). */
fun EffectListFragment.set_Effect(name: String, effect: PhotoFilterItem) = openEffect(name, effect)

/** Whether the message dialog shows its progress bar (showProgress). */
var ImageMessageDialog.messageButtonVisible: Boolean
    get() = showProgress
    set(value) {
        showProgress = value
    }

/** A tap outside closes the message dialog. */
var ImageMessageDialog.canCancel: Boolean
    get() = cancelOnTouchOutside
    set(value) {
        cancelOnTouchOutside = value
    }

/** The text of the message dialog's action button. */
var ImageMessageDialog.actionButtonText: String?
    get() = actionText
    set(value) {
        actionText = value
    }

/** One task of the AI video list (the list's ItemModel). */
typealias TaskBean = ItemModel

/** When the task was created; a task older than 9 hours has expired on the server. */
val ItemModel.timestamp: Long get() = createdTime

/** The task id, the key of its cached video (cache_<id>) and of its result page. */
val ItemModel.cacheKey: String get() = taskId

/** The task's state (ItemModel.status). */
val ItemModel.type: Int get() = status

/** The id the task is stored under. */
val ItemModel.uid: String get() = taskId

/** The prompt the task was requested with. */
val ItemModel.purchaseToken: String? get() = prompt

/** The photo the task was made from. */
val ItemModel.cacheBitmapPath: String? get() = localPath

/** The style the task was requested in. */
val ItemModel.styleId: String? get() = style

/**
 * The unlock button of the pro effect sheet: closes the sheet and opens the pro page, with the
 * effect list as the source.
 */
class EffectUnlockClickListener(val dialog: BottomSheetDialog, val fragment: EffectListFragment) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
        val args = Bundle()
        args.putString(StringDecoder.decode("", ""), EffectListFragment.TAG)
        FragmentNavigator.openProPage(fragment.requireActivity(), args)
    }
}

/**
 * The byte size of the task's downloaded video: the task row keeps none, so this is 0 and a cached
 * copy is never taken as complete (the result page then needs the network).
 */
val ItemModel.size: Long get() = 0L

/** The AI video list's loading overlay (the panel's container). */
val FilterPanelBinding.progressView: android.widget.FrameLayout get() = container
