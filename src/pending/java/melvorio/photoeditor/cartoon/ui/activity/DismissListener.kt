/*
 * Listener that reacts to a dismiss notification by dismissing the same dialog.
 */
package melvorio.photoeditor.cartoon.ui.activity

import unnamed.BaseDialog

class DismissListener : BaseDialog.OnDismissListener {
    override fun onDismiss(dialog: BaseDialog) {
        dialog.dismiss()
    }
}
