package unnamed

import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import melvorio.photoeditor.cartoon.ui.activity.SettingActivity

/**
 * The two rows of the settings' option dialog: a tap checks its radio button, unchecks the other,
 * stores the choice (the first row stores true, the second false, under the key the dialog reads)
 * and closes the dialog.
 */
private fun chooseOption(
    activity: SettingActivity, checked: AppCompatRadioButton, other: AppCompatRadioButton,
    dialog: AlertDialog, value: Boolean
) {
    checked.isChecked = true
    other.isChecked = false
    val key = StringDecoder.decode("", "")
    activity.lifecycleScope.launch { AppPreferences.saveBoolean(key, value) }
    dialog.dismiss()
}

class FirstOptionClickListener(
    val activity: SettingActivity, val firstRadio: AppCompatRadioButton,
    val secondRadio: AppCompatRadioButton, val dialog: AlertDialog
) : View.OnClickListener {
    override fun onClick(v: View?) = chooseOption(activity, firstRadio, secondRadio, dialog, true)
}

class SecondOptionClickListener(
    val activity: SettingActivity, val firstRadio: AppCompatRadioButton,
    val secondRadio: AppCompatRadioButton, val dialog: AlertDialog
) : View.OnClickListener {
    override fun onClick(v: View?) = chooseOption(activity, secondRadio, firstRadio, dialog, false)
}
