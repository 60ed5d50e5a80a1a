/*
 * Reacts to each photo-loading state emitted for the edit activity by updating the activity and
 * its view binding. A Loading state marks the edit layout as selected. A Failure state hides that
 * layout, logs the source path, reports an exception and shows the failure screen. A Success state
 * re-enables the action bar and bottom panel, picks a usable bitmap, and shows it in both the
 * preview and the editing view. It may then open a starting fragment chosen by the activity's edit
 * mode. The activity's layoutBinding and contentBinding must already be set when the states that
 * use them arrive, because both are dereferenced with !!.
 */
package melvorio.photoeditor.cartoon.ui.activity

import android.graphics.Bitmap
import android.os.Bundle
import android.widget.LinearLayout
import melvorio.photoeditor.cartoon.cartoonphotoeditor.R
import melvorio.photoeditor.cartoon.ui.widget.EditLayoutView
import unnamed.ActivityRunnable
import unnamed.BitmapUtils
import unnamed.ExceptionReporter
import unnamed.FirstTabFragment
import unnamed.FragmentUtils
import unnamed.ImageEditBinding
import unnamed.ImageSource
import unnamed.LogUtils
import unnamed.OverlayFragment
import unnamed.PanelFragment
import unnamed.PhotoLoadState
import unnamed.SecondTabFragment
import unnamed.StringDecoder
import unnamed.ValueCollector
import unnamed.ViewUtils

class PhotoLoadStateCollector(private val activity: ImageEditActivity, private val binding: ImageEditBinding, private val path: ImageSource) : ValueCollector<PhotoLoadState> {

    override suspend fun emit(value: PhotoLoadState) {
        // A value that is none of the three handled states falls through every branch and changes
        // nothing.
        if (value is PhotoLoadState.Loading) {
            val b = activity.layoutBinding!!
            val topBar = b.editLayout as EditLayoutView
            topBar.setSelectedState(true)
        } else if (value is PhotoLoadState.Failure) {
            activity.hideEditLayout()
            LogUtils.log(StringDecoder.decode("", ""), "load photo fail!! " + path)
            ExceptionReporter.report(IllegalStateException(StringDecoder.decode("", "")))
            activity.showLoadFailure()
        } else if (value is PhotoLoadState.Success) {
            val b2 = binding
            // Controls are re-enabled before the bitmap is checked, so they stay enabled even when
            // this branch goes on to report a failure.
            ViewUtils.setEnabled(b2.actionBar.actionContainer as LinearLayout, true)
            ViewUtils.setEnabled(b2.bottomPanel.panelContent, true)
            LogUtils.log(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
            // Prefer the controller's bitmap, fall back to the one delivered with the state
            var bmp = activity.getEditController().getCurrentBitmap()
            if (!BitmapUtils.isValid(bmp)) {
                bmp = value.bitmap
            }
            // This is true only when both the controller's bitmap and the state's bitmap fail the
            // check, and it is then handled exactly like a Failure state.
            if (!BitmapUtils.isValid(bmp)) {
                activity.hideEditLayout()
                LogUtils.log(StringDecoder.decode("", ""), "load photo fail!! " + path)
                ExceptionReporter.report(IllegalStateException(StringDecoder.decode("", "")))
                activity.showLoadFailure()
            } else {
                // The preview gets its own mutable ARGB_8888 copy; if copy returns null, the
                // original bitmap is shown instead.
                b2.ivPreview.setImageBitmap(bmp?.copy(Bitmap.Config.ARGB_8888, true) ?: bmp)
                // A second copy is made for the editing view, so when both copies succeed, the
                // preview and the editor hold different Bitmap objects.
                bmp = bmp?.copy(Bitmap.Config.ARGB_8888, true) ?: bmp
                // If setImage returns false, an exception is reported and the failure screen
                // shown, but unlike the other failure paths the edit layout is left visible.
                if (b2.editDisplayView.setImage(bmp)) {
                    activity.hideEditLayout()
                    // Auto-opening needs an entry point and an empty fragment stack, so it is
                    // skipped whenever any fragment is already present.
                    if (activity.entryPoint != null && FragmentUtils.getFragmentCount(activity) == 0) {
                        LogUtils.log(ImageEditActivity.TAG, "autoShowFragment packName = " + activity.entryPoint)
                        // The fragment receives the entry point, extra source and origin page as
                        // string arguments.
                        val bundle = Bundle()
                        bundle.putString(
                            StringDecoder.decode("", ""), activity.entryPoint
                        )
                        bundle.putString(
                            StringDecoder.decode("", ""), activity.extraSource
                        )
                        bundle.putString(
                            StringDecoder.decode("", ""), activity.fromPage
                        )
                        // Modes 1 and 2 also select a tab and open their fragment in container dt
                        // with local loading. Mode 4 opens its fragment in du and mode 5 in dt,
                        // both without local loading, and both hide the fragments container. Any
                        // other mode opens nothing.
                        when (activity.editMode) {
                            1 -> {
                                activity.updateTabSelection(R.id.ex)
                                activity.launchActivityIfNotShown(
                                    FirstTabFragment::class.java, bundle, R.id.dt, showLoading = true, useLocalLoading = true
                                )
                            }
                            2 -> {
                                activity.updateTabSelection(R.id.hn)
                                activity.launchActivityIfNotShown(
                                    SecondTabFragment::class.java, bundle, R.id.dt, showLoading = true, useLocalLoading = true
                                )
                            }
                            4 -> {
                                activity.launchActivityIfNotShown(
                                    OverlayFragment::class.java, bundle, R.id.du, showLoading = true, useLocalLoading = false
                                )
                                val b3 = activity.contentBinding!!
                                val flFragmentsContainer = b3.flFragmentsContainer
                                ViewUtils.setVisible(flFragmentsContainer, false)
                            }
                            5 -> {
                                activity.launchActivityIfNotShown(
                                    PanelFragment::class.java, bundle, R.id.dt, showLoading = true, useLocalLoading = false
                                )
                                val b4 = activity.contentBinding!!
                                val flFragmentsContainer = b4.flFragmentsContainer
                                ViewUtils.setVisible(flFragmentsContainer, false)
                            }
                        }
                    }
                    // This runs whether or not a fragment was opened: ActivityRunnable with code 6
                    // is posted to the fragments container's queue with a 200 ms delay.
                    val b5 = activity.contentBinding!!
                    val flFragmentsContainer = b5.flFragmentsContainer
                    flFragmentsContainer.postDelayed(ActivityRunnable(activity, 6), 200L)
                } else {
                    ExceptionReporter.report(IllegalStateException(StringDecoder.decode("", "")))
                    activity.showLoadFailure()
                }
            }
        }
    }

}
