/*
 * Handles a tap on the exit confirmation sheet: asks the activity's exit helper whether to exit,
 * logs when it agrees, and dismisses the sheet in every case.
 */
package melvorio.photoeditor.cartoon.ui.activity

import android.view.View
import com.google.android.material.bottomsheet.b
import unnamed.LogUtils
import unnamed.StringDecoder

class ExitConfirmClickListener(private val dialog: b, private val activity: ImageEditActivity) : View.OnClickListener {

    override fun onClick(v: View) {
        if (activity.mAppExitUtils.checkExit(activity)) {
            LogUtils.log(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
        }
        dialog.dismiss()
    }

}
