/*
 * Shows the enhance screen's help as an AlertDialog in a DialogFragment, so the dialog survives
 * configuration changes.
 */
package unnamed

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/** The enhance screen's help dialog, closed by its button. */
class DialogHelpEnhancer : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setPositiveButton(android.R.string.ok, null)
            .create()

    fun show(manager: FragmentManager) {
        // Showing after the manager has saved its state would make the commit throw, so the call
        // is skipped then.
        if (!manager.isStateSaved) show(manager, TAG)
    }

    companion object {
        val TAG: String = StringDecoder.decode("", "")
    }
}
