/*
 * Handles a dialog's dismiss callback by calling dismiss on that dialog.
 */
package melvorio.photoeditor.cartoon.ui.activity

import unnamed.BaseDialog

class DismissCallback : BaseDialog.OnDismissListener {
    override fun onDismiss(dialog: BaseDialog) {
        dialog.dismiss()
    }
}
