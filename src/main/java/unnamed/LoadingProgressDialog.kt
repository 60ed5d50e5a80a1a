/*
 * A DialogFragment that builds its own layout in code: an optional source bitmap, a horizontal
 * progress bar out of 100, a percentage line, the first tip and, when showClose is set, a close
 * icon that runs onCancel. The public fields are read only in onCreateView, so changes made after
 * the view is built do not show. updateProgress moves the bar and text while the view exists, and
 * showProgress100AndDismiss fills the bar and closes 300 ms later through a main-looper handler
 * that onDestroyView clears.
 */
package unnamed

import android.app.Dialog
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/**
 * Progress dialog of the AI generation screens: the source picture, a progress bar with its
 * percentage, a tip line and (when allowed) a close button that cancels the request.
 */
class LoadingProgressDialog(val kind: Int) : DialogFragment() {
    /**
     * Also used as the fragment tag in showDialog; when empty, TAG is used instead.
     */
    var source: String = ""
    var bitmap: Bitmap? = null
    var tips: ArrayList<String> = ArrayList()
    var showClose = false
    var onCancel: (() -> Unit)? = null

    /**
     * Kept here so that a value set before the view exists is applied when onCreateView creates
     * the bar.
     */
    private var progress = 0
    /**
     * Null before onCreateView and after onDestroyView, so updateProgress at those times only
     * stores the value.
     */
    private var progressBar: ProgressBar? = null
    private var percentView: TextView? = null
    private val handler = Handler(Looper.getMainLooper())

    /**
     * The no-argument form the framework uses when it recreates the fragment gives kind 0.
     */
    constructor() : this(0)

    /** Obfuscated DialogFragment.setCancelable. */
    fun u0(cancelable: Boolean) = setCancelable(cancelable)

    fun setInitialProgress(value: Int) {
        // Clamped to 0..100, so 130 becomes 100 and -5 becomes 0.
        progress = value.coerceIn(0, 100)
    }

    fun showDialog(manager: FragmentManager) {
        // Skipped once the manager has saved its state, since showing then would fail, and when
        // already added, so repeated calls do not stack dialogs.
        if (!manager.isStateSaved && !isAdded) show(manager, source.ifEmpty { TAG })
    }

    fun updateProgress(value: Int) {
        progress = value.coerceIn(0, 100)
        progressBar?.progress = progress
        percentView?.text = "$progress%"
    }

    /** Shows the bar full, then closes the dialog a moment later. */
    fun showProgress100AndDismiss() {
        updateProgress(100)
        // The isAdded check skips the dismiss if the fragment is already gone, and
        // dismissAllowingStateLoss does not fail if state was saved during the delay.
        handler.postDelayed({ if (isAdded) dismissAllowingStateLoss() }, 300L)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Outside taps do not close the dialog; back still cancels unless u0(false) was called.
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
        }
        bitmap?.let { picture -> root.addView(ImageView(context).apply { setImageBitmap(picture) }) }
        progressBar = ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal).apply {
            max = 100
            // this@ picks the dialog's progress field, not the bar's own progress.
            progress = this@LoadingProgressDialog.progress
        }
        root.addView(progressBar, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        percentView = TextView(context).apply { text = "$progress%" }
        root.addView(percentView)
        // Only the first tip is shown; later entries are not read.
        if (tips.isNotEmpty()) root.addView(TextView(context).apply { text = tips[0] })
        if (showClose) {
            root.addView(ImageView(context).apply {
                setImageResource(android.R.drawable.ic_menu_close_clear_cancel)
                setOnClickListener {
                    // onCancel runs before the dismissal, so it still sees the dialog attached.
                    onCancel?.invoke()
                    dismissAllowingStateLoss()
                }
            })
        }
        return root
    }

    override fun onDestroyView() {
        // Drops a pending delayed dismiss, and nulls the views so later updateProgress calls only
        // store the value.
        handler.removeCallbacksAndMessages(null)
        progressBar = null
        percentView = null
        super.onDestroyView()
    }

    companion object {
        val TAG: String = StringDecoder.decode("", "")
    }
}
