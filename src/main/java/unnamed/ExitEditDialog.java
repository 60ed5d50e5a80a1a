package unnamed;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/** Asks before the editor is left with unsaved changes; the listener hears the confirmation. */
public final class ExitEditDialog extends DialogFragment {
    public Listener listener;

    public interface Listener {
        void onConfirm();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    if (listener != null) {
                        listener.onConfirm();
                    }
                })
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> dialog.dismiss())
                .create();
    }

    /** Shows the dialog unless the screen's state is already saved. */
    public void showDialog(FragmentManager manager) {
        if (!manager.isStateSaved()) {
            show(manager, ExitEditDialog.class.getSimpleName());
        }
    }
}
