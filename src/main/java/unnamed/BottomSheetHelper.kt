/*
 * Builds and shows a bottom-sheet dialog over the given activity. It inflates the sheet layout,
 * hides the system bars on the sheet's window, sends window insets to a CallbackAdapter, clears
 * the container's background, optionally replaces the text of one view, and wires two views to
 * SheetClickListener before calling show. Any exception thrown during setup, including a null
 * activity, is logged instead of rethrown, so the dialog is then not shown and the caller gets no
 * signal.
 */
package unnamed

import android.os.Build
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import androidx.appcompat.widget.AppCompatTextView
import com.google.android.material.bottomsheet.BottomSheetDialog
import melvorio.photoeditor.cartoon.cartoonphotoeditor.R
import melvorio.photoeditor.cartoon.ui.activity.BaseActivity

object BottomSheetHelper {

    @JvmStatic
    fun showBottomSheet(activity: BaseActivity?, listener: SheetCallback, str: String?) {
        var mBottomSheetDialog: BottomSheetDialog
        try {
            // The activity!! check throws on null, and the catch below turns that into a log
            // entry.
            mBottomSheetDialog = BottomSheetDialog(activity!!, R.style.py)
            val contentView = LayoutInflater.from(activity).inflate(R.layout.d3, null)
            mBottomSheetDialog.setContentView(contentView)
            // The parent only exists after setContentView has placed the inflated view in the
            // sheet's container, so this line must stay after that call.
            val parentView = contentView.parent as View
            val window: Window? = mBottomSheetDialog.window
            window?.let {
                window.addFlags(1024)
                val barsWindow = mBottomSheetDialog.window!!
                // Hide the system bars so the sheet is shown fullscreen
                if (Build.VERSION.SDK_INT < 30) {
                    barsWindow.decorView.systemUiVisibility = 5894
                } else {
                    val viewWrapper = ViewWrapper(barsWindow.decorView)
                    val controller: SystemBarsController = if (Build.VERSION.SDK_INT >= 30) {
                        Api30SystemBarsController(barsWindow, viewWrapper)
                    } else {
                        LegacySystemBarsController(barsWindow, viewWrapper)
                    }
                    controller.initialize()
                    controller.setColor(7)
                }
                androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener(
                    window.decorView,
                    CallbackAdapter(window)
                )
            }
            parentView.setBackgroundResource(android.R.color.transparent)
            // TextUtils.isEmpty is true for both null and empty, so in those cases the layout's
            // own text is kept.
            if (!TextUtils.isEmpty(str)) {
                val tv1 = contentView.findViewById<View>(R.id.aet) as AppCompatTextView
                if (str != null) {
                    tv1.text = str
                }
            }
            // Both views use the same listener type with the dialog, and only the second argument
            // (0 or 1) tells them apart. A missing id makes the !! throw, and the catch handles
            // that.
            contentView.findViewById<View>(R.id.ag5)!!.setOnClickListener(SheetClickListener(mBottomSheetDialog, 0))
            contentView.findViewById<View>(R.id.u0)!!.setOnClickListener(SheetClickListener(mBottomSheetDialog, 1))
            mBottomSheetDialog.setOnDismissListener(SheetDismissListener())
            mBottomSheetDialog.show()
        } catch (e: Exception) {
            // Failures end here, so nothing is shown and nothing is returned to the caller.
            logError(e)
        }
    }

    private fun logError(e: Exception) {
        Logger2.logError("BottomSheetHelper", e.message.toString(), e)
    }
}
