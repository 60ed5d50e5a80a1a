package unnamed

import android.view.View

/** The OK of the face tip dialog: the tip is read; the dialog closes itself after its action. */
class FaceTipConfirmAction : View.OnClickListener {
    override fun onClick(view: View?) {
    }
}
